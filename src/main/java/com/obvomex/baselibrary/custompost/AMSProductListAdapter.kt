/*
 * Binds paged product entries into RecyclerView rows, inflating a grid or a list layout according
 * to the isGrid flag fixed at construction. PagingDataAdapter feeds items through
 * DataDifferentiator, which matches rows by itemId and rebinds them when equals reports a change.
 * onCreateViewHolder inflates the layout, CustomViewHolder looks up each child view once, and
 * onBindViewHolder writes title, image, featured star, stock, cart visibility, price and rating
 * into those views. A tap on the row container passes the bound item to the onItemClicked callback
 * supplied by the caller.
 */
package com.obvomex.baselibrary.custompost

import android.content.Context
import android.graphics.Color
import android.text.Html
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.obvomex.baselibrary.R
import com.obvomex.baselibrary.utils.AMSViewUtils

class AMSProductListAdapter(
    var context: Context,
    private val isGrid: Boolean,
    private val onItemClicked: (AMSPostListValue) -> Unit
) : PagingDataAdapter<AMSPostListValue, AMSProductListAdapter.CustomViewHolder>(DataDifferentiator) {

    /**
     * Both inflated layouts must contain every id looked up here, since a missing view makes the
     * assignment to a non-null property throw; the price text goes into the view with id
     * postDateView.
     */
    class CustomViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val postDescView: TextView = view.findViewById(R.id.postDescView)
        val productPrice: TextView = view.findViewById(R.id.postDateView)
        val postImageView: ImageView = view.findViewById(R.id.postImageView)
        val gridViewItems: RelativeLayout = view.findViewById(R.id.grid_view_items)
        val featuredStar: ImageView = view.findViewById(R.id.img_post_star)
        val stockLayout: LinearLayout = view.findViewById(R.id.ll_stock_update)
        val stockText: TextView = view.findViewById(R.id.tv_stock)
        val cartLayout: RelativeLayout = view.findViewById(R.id.rl_cart)
        val ratingCount: TextView = view.findViewById(R.id.tv_rating_count)
        var ratingBar: RatingBar = view.findViewById(R.id.rb_product_rating)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {

        // The cast assumes each bound position holds a loaded item, so a null from getItem would
        // throw here.
        val data = getItem(position) as AMSPostListValue

        data.let { item ->

            holder.gridViewItems.setOnClickListener {
                // The listener captures the item of this bind, and rebinding the recycled holder
                // replaces it with the new item.
                onItemClicked.invoke(item)
            }

            // Views are recycled, so a null title, image or review is bound as empty, clearing
            // whatever the previous item bound in that holder.
            holder.postDescView.text =
                Html.fromHtml(item.itemTitle ?: "", Html.FROM_HTML_MODE_COMPACT)

            AMSViewUtils.setImage(context, item.itemImageUrl ?: "", holder.postImageView)


            if(item.isFeatured) {
                holder.featuredStar.visibility = View.VISIBLE
            } else {
                holder.featuredStar.visibility = View.GONE
            }

            // The cart shows only for stock other than zero and a type of exactly "simple", so
            // stock 5 with type "variable" hides it; INVISIBLE still keeps its space in the
            // layout.
            if(item.stockQuantity != 0 ) {
                if(!item.type.isNullOrEmpty() && item.type == "simple"){
                    holder.cartLayout.visibility = View.VISIBLE
                } else {
                    holder.cartLayout.visibility = View.INVISIBLE
                }

            } else {
                holder.cartLayout.visibility = View.INVISIBLE
            }

            // Zero stock shows the out-of-stock string in red, while stock 3 shows "3 " followed
            // by the in-stock string in green, each with its matching background.
            if(item.stockQuantity == 0) {
                holder.stockText.setText(R.string.out_of_stock)
                holder.stockText.setTextColor(Color.parseColor("#ff0000"))
                holder.stockLayout.background = context.resources.getDrawable(R.drawable.out_of_stock_background)
            } else {
                holder.stockText.text = "${item.stockQuantity} ${context.resources.getString(R.string.in_stock)}"
                holder.stockText.setTextColor(Color.parseColor("#58D16C"))
                holder.stockLayout.background = context.resources.getDrawable(R.drawable.in_stock_background)
            }

            // The struck-through regular price plus sale price is shown only when salePrice is
            // non-empty and onSale is true; every other case shows the regular price alone.
            if(!item.salePrice.isNullOrEmpty() && item.onSale) {
                // With currencySymbol "$", price "20" and salePrice "15" this renders a grey
                // struck-through "$20" followed by a black " $15".
                val strPrice = "<s><font color='#a1a1a1'>${item.currencySymbol}"+item.price+"</font></s>"+
                        "<font color='#000000'> ${item.currencySymbol}"+item.salePrice+"</font>"

                holder.productPrice.text = Html.fromHtml(strPrice, Html.FROM_HTML_MODE_COMPACT)
            } else {
                val strPrice = "<font color='#000000'>${item.currencySymbol}"+item.price+"</font>"
                holder.productPrice.text = Html.fromHtml(strPrice, Html.FROM_HTML_MODE_COMPACT)
            }

            // A rating count of 12 is shown as "(12)", and the view is left unchanged only when
            // the string form of ratingCount is empty.
            if (item.ratingCount.toString().isNotEmpty()) {
                holder.ratingCount.text = "(${item.ratingCount})"
            }

            // The rating bar is set from reviews when it is non-empty, else cleared; a value that
            // does not parse as a number makes toFloat throw.
            holder.ratingBar.rating = 0f
            item.reviews?.let {
                if(!it.isNullOrEmpty()){
                    holder.ratingBar.rating = it.toFloat()
                }

            }

        }

    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val view: View
        val customViewHolder: CustomViewHolder


        // The layout choice depends only on isGrid, so every row of one adapter uses the same
        // layout and a single view type.
        if (isGrid) {
            view =
                LayoutInflater.from(parent.context).inflate(R.layout.menu_product_grid, parent, false)
            customViewHolder = CustomViewHolder(view)
        } else {
            view =
                LayoutInflater.from(parent.context).inflate(R.layout.menu_product_list, parent, false)
            customViewHolder = CustomViewHolder(view)
        }


        return customViewHolder
    }

    /**
     * Rows keep their identity while itemId matches, and they are rebound only when == (the equals
     * of AMSPostListValue) reports a change.
     */
    object DataDifferentiator : DiffUtil.ItemCallback<AMSPostListValue>() {
        override fun areItemsTheSame(oldItem: AMSPostListValue, newItem: AMSPostListValue): Boolean {
            return oldItem.itemId == newItem.itemId
        }

        override fun areContentsTheSame(oldItem: AMSPostListValue, newItem: AMSPostListValue): Boolean {
            return oldItem == newItem
        }

    }

}
