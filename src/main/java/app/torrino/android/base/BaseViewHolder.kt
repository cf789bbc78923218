/*
 * ViewHolder that keeps the row's data binding so adapters can reach its views.
 */
package app.torrino.android.base

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView

class BaseViewHolder<BINDING: ViewDataBinding>(val binder: BINDING) : RecyclerView.ViewHolder(binder.root)
