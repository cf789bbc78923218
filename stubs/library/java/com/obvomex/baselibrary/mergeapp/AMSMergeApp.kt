/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: the store picker: one row per store with its flag or icon, name, country and site as its show flags say.
 */
package com.obvomex.baselibrary.mergeapp

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import com.obvomex.baselibrary.R
import com.obvomex.baselibrary.model.AMSMergeAppModel
import com.obvomex.baselibrary.utils.AMSViewUtils

class AMSMergeApp @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    private var listener: AMSMergeAppListener? = null

    init {
        orientation = VERTICAL
    }

    fun setMergeAppListener(listener: AMSMergeAppListener) {
        this.listener = listener
    }

    /** Shows one row per store, replacing those shown before; a tap on a row reports its store. */
    fun createMergeApp(stores: MutableList<AMSMergeAppModel>) {
        removeAllViews()
        stores.forEach { store ->
            addView(LinearLayout(context).apply {
                setOnClickListener { listener?.onItemClick(store) }
                if (!store.imageUrl.isNullOrEmpty()) addView(ImageView(context).apply {
                    setBackgroundResource(R.drawable.ams_image_placeholder)
                    AMSViewUtils.setImage(context, store.imageUrl, this)
                }, LayoutParams(72, 72))
                addView(LinearLayout(context).apply {
                    orientation = VERTICAL
                    if (store.showAppName == 1) addView(AMSViewUtils.label(context, store.appName ?: "").apply { textSize = 16f })
                    if (store.showCountryName == 1) addView(AMSViewUtils.label(context, store.countryName ?: ""))
                    if (store.showSiteUrl == 1 && !store.siteUrl.isNullOrEmpty()) addView(AMSViewUtils.label(context, store.siteUrl))
                })
            })
        }
    }
}
