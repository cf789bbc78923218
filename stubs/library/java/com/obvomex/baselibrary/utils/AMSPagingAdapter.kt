/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: a paged list whose rows are built from each item, for the library's list views.
 */
package com.obvomex.baselibrary.utils

import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.paging.PagingData
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView

class AMSPagingAdapter<T : Any>(private val row: (ViewGroup, T) -> View) :
    PagingDataAdapter<T, RecyclerView.ViewHolder>(Same<T>()) {

    private class Same<T : Any> : DiffUtil.ItemCallback<T>() {
        override fun areItemsTheSame(oldItem: T, newItem: T) = oldItem == newItem
        override fun areContentsTheSame(oldItem: T, newItem: T) = oldItem == newItem
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        object : RecyclerView.ViewHolder(FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(RecyclerView.LayoutParams.MATCH_PARENT, RecyclerView.LayoutParams.WRAP_CONTENT)
        }) {}

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val frame = holder.itemView as FrameLayout
        frame.removeAllViews()
        getItem(position)?.let { frame.addView(row(frame, it)) }
    }

    /** Shows data in list, which must be attached to a screen (its lifecycle runs the loading). */
    fun show(list: RecyclerView, data: PagingData<T>) {
        if (list.adapter !== this) list.adapter = this
        submitData(list.findViewTreeLifecycleOwner()!!.lifecycle, data)
    }
}
