/*
 * Lists pages by title, one row per entry in pagesList, read by index with its size as the item
 * count. Tapping a row passes the whole Value to onPageSelected, not just its id or title.
 */
package app.torrino.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.torrino.android.databinding.LayoutItemPageBinding
import app.torrino.android.network.models.asyncDashboard.Value
import app.torrino.android.utililty.ViewUtils.asHtmlString

class HomePageListAdapter(private val pagesList: List<Value>,private val onPageSelected: (page: Value)-> Unit): RecyclerView.Adapter<HomePageListAdapter.CustomViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = LayoutItemPageBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return pagesList.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.onBind(pagesList[position], onPageSelected)
    }

    class CustomViewHolder(private val binding: LayoutItemPageBinding): RecyclerView.ViewHolder(binding.root){
        fun onBind(page: Value, onPageSelected: (page: Value)-> Unit) {
            binding.apply {
                // The rendered title is shown through asHtmlString rather than as raw text.
                tvPageName.text = asHtmlString(page.title.rendered)
                // The listener is replaced on every bind, so a recycled row reports the page it
                // currently shows.
                llPageParent.setOnClickListener {
                    onPageSelected(page)
                }
            }

        }
    }
}
