/*
 * Generic RecyclerView adapter that inflates the subclass's data-binding layout and wraps it in a
 * BaseViewHolder. It passes each row's binding and the item at that position to the subclass's
 * bind. updateData replaces the whole list.
 */
package app.torrino.android.base

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

abstract class BaseAdapter<BINDING : ViewDataBinding, T : BaseListAdapterItem>(var data: List<T>) : RecyclerView.Adapter<BaseViewHolder<BINDING>>() {

    /**
     * Swaps the reference and calls notifyDataSetChanged, so every visible row rebinds. No diffing
     * is done.
     */
    fun updateData(list: List<T>) {
        data = list
        notifyDataSetChanged()
    }

    abstract fun getLayoutId(): Int

    abstract fun bind(binding: BINDING, item: T)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<BINDING> {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val binding = DataBindingUtil.inflate<BINDING>(LayoutInflater.from(parent.context), getLayoutId(), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<BINDING>, position: Int) {
        bind(holder.binder, data[position])
    }

    override fun getItemCount(): Int = data.size
}
