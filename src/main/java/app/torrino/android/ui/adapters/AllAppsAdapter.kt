/*
 * Shows paged app entries in a RecyclerView, each row switching between a list layout and a grid
 * layout according to isListView. PagingDataAdapter supplies items through getItem(position),
 * which may return null, and DataDifferentiator tells paging which rows moved or changed. A tap on
 * either layout passes the bound item to onAppSelected. isListView is read on every bind, so
 * changing it only affects rows bound afterwards, not rows already on screen.
 */
package app.torrino.android.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.torrino.android.databinding.LayoutItemAppBinding
import app.torrino.android.network.response.Data
import app.torrino.android.utililty.Utils.getTechString
import app.torrino.android.utililty.ViewUtils.gone
import app.torrino.android.utililty.ViewUtils.show
import coil.load
import coil.transform.RoundedCornersTransformation

class AllAppsAdapter(var context: Context, var isListView: Boolean, private val onAppSelected: (data: Data)-> Unit) : PagingDataAdapter<Data, AllAppsAdapter.CustomViewHolder>(DataDifferentiator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = LayoutItemAppBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)

    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // getItem from PagingDataAdapter returns a nullable item, so onBind has to handle null.
        holder.onBind(getItem(position), isListView, onAppSelected)
    }




    class CustomViewHolder(private val binding: LayoutItemAppBinding): RecyclerView.ViewHolder(binding.root){
        fun onBind(item: Data?, isListView: Boolean, onAppSelected: (data: Data) -> Unit) {
            // When item is null none of the text or image views are set, so a recycled holder
            // keeps whatever a previous bind left in them.
            item?.let {
                binding.apply {
                    // Both containers are shown or hidden explicitly because a recycled holder may
                    // still carry the other mode's visibility.
                    if(isListView){
                        clListView.show()
                        clGridView.gone()
                        tvAppNameList.text = item.app_name
                        // An item with id 42 is shown as "ID: 42".
                        tvAppId.text = "ID: ${item.id}"
                        tvTechnology.text = getTechString(item.website_technology)
                        ivListLogo.load(item.image) {
                            // Coil's RoundedCornersTransformation takes its radius in pixels, so
                            // the corners are 40 px regardless of screen density.
                            transformations(RoundedCornersTransformation(40f))
                        }

                    }else {
                        clListView.gone()
                        clGridView.show()
                        tvAppNameGrid.text = item.app_name
                        ivGridLogo.load(item.image) {
                            transformations(RoundedCornersTransformation(40f))
                        }
                    }
                }
            }
            // Both listeners are set in every mode and every bind, replacing those from a previous
            // bind, so a recycled row reports its current item.
            binding.apply {
                clListView.setOnClickListener {
                    onAppSelected(item!!)
                }
                clGridView.setOnClickListener {
                    onAppSelected(item!!)
                }
            }
        }
    }

    /**
     * Items match by id, so an entry with the same id at a new position is treated as moved or
     * updated. Content equality uses equals, so whether a change is detected depends on how Data
     * defines it.
     */
    object DataDifferentiator : DiffUtil.ItemCallback<Data>() {
        override fun areItemsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: Data, newItem: Data): Boolean {
            return oldItem == newItem
        }
    }

}
