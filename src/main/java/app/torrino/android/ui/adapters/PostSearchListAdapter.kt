/*
 * Lists saved search strings. Tapping a string hands it to the callback. Tapping the close icon
 * removes the entry, saves the shortened list through `ApiData` and animates the removal. The
 * store is chosen by `searchType`, and `itemList` is the same `ArrayList` the caller passed in, so
 * removals also change the caller's list.
 */
package app.torrino.android.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.torrino.android.R
import app.torrino.android.network.ApiData

class PostSearchListAdapter(
    var itemList: ArrayList<String>,
    var context: Context,
    var searchType: String,
    private var onItemClicked: ((item: String) -> Unit)
) : RecyclerView.Adapter<PostSearchListAdapter.CustomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        return CustomViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.menu_search_list, parent, false)
        )

    }

    override fun getItemCount(): Int {
        return itemList.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val item = itemList[position]
        holder.tvSearch.text = item

        // The listener captures this row's string, and it is replaced on each bind.
        holder.tvSearch.setOnClickListener {
            onItemClicked.invoke(item)
        }
        holder.tvCloseButton.setOnClickListener {
            // Read the position at click time; the bound one is stale after earlier removals
            val currentPosition = holder.adapterPosition
            // `NO_POSITION` means the holder is being removed or its position is not yet known, so
            // `removeAt` would fail. For example, with the list a, b, c, removing a makes b's
            // current position 0 while its bound position is still 1, which would remove c.
            if (currentPosition == RecyclerView.NO_POSITION) return@setOnClickListener
            itemList.removeAt(currentPosition)
            // "post" and "page" go to their own stores, and any other value, including an
            // unexpected one, goes to the custom store.
            when (searchType) {
                "post" -> {
                    ApiData.getInstance().storePostSearchData(context, itemList)
                }
                "page" -> {
                    ApiData.getInstance().storePageSearchData(context, itemList)
                }
                else -> {
                    ApiData.getInstance().storeCustomSearchData(context, itemList)
                }
            }

            // This is called after the list has shrunk, so `getItemCount` already matches the
            // removal.
            notifyItemRemoved(currentPosition)
        }
    }

    class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvSearch: TextView = view.findViewById(R.id.tv_search)
        val tvCloseButton: ImageView = view.findViewById(R.id.iv_search_end)
    }

}
