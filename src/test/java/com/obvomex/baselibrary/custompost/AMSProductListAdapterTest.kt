/*
 * Binds two products through AMSProductListAdapter inside a Robolectric activity and checks the
 * first row's title, prices, stock badge and rating. It then binds the same view holder to the
 * second product and checks that the title and rating from the first are not left behind.
 */
package com.obvomex.baselibrary.custompost

import android.widget.RatingBar
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.paging.PagingData
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvomex.baselibrary.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import android.os.Looper

@RunWith(RobolectricTestRunner::class)
class AMSProductListAdapterTest {

    @Test
    fun bindsAProductWithItsSalePriceStockAndRating() {
        val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
        val list = RecyclerView(activity).apply { layoutManager = LinearLayoutManager(activity) }
        activity.setContentView(list)
        val adapter = AMSProductListAdapter(activity, false) {}
        list.adapter = adapter
        // The first item is on sale and out of stock with 4 ratings, and the second has no title,
        // reviews or ratings.
        adapter.submitData(activity.lifecycle, PagingData.from(listOf(AMSPostListValue().apply {
            itemId = "1"; itemTitle = "Espresso cup"; price = "12"; salePrice = "9"; onSale = true; currencySymbol = "€"
            stockQuantity = 0; ratingCount = 4; reviews = "3.5"
        }, AMSPostListValue().apply { itemId = "2"; price = "5"; currencySymbol = "€"; stockQuantity = 1; ratingCount = 0 })))
        // submitData delivers its items through the main looper, so the looper must be idled
        // before any row exists.
        shadowOf(Looper.getMainLooper()).idle()
        // Measuring and laying out makes the RecyclerView create its child rows, so getChildAt(0)
        // is not null.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        val row = list.getChildAt(0)
        assertEquals("Espresso cup", row.findViewById<TextView>(R.id.postDescView).text.toString())
        // The regular price is followed by the sale price, each with the currency symbol prefixed
        // and separated by a space.
        assertEquals("€12 €9", row.findViewById<TextView>(R.id.postDateView).text.toString())
        // A stock quantity of 0 shows the out-of-stock text and background.
        assertEquals(activity.getString(R.string.out_of_stock), row.findViewById<TextView>(R.id.tv_stock).text.toString())
        assertEquals(R.drawable.out_of_stock_background, shadowOf(row.findViewById<android.view.View>(R.id.ll_stock_update).background).createdFromResId)
        assertEquals("(4)", row.findViewById<TextView>(R.id.tv_rating_count).text.toString())
        // The reviews string "3.5" becomes the bar's rating, and the rating count 4 is shown as
        // "(4)".
        assertEquals(3.5f, row.findViewById<RatingBar>(R.id.rb_product_rating).rating)
        // The row's holder bound again, as when recycled, to an item with no title, image or reviews.
        adapter.onBindViewHolder(list.getChildViewHolder(row) as AMSProductListAdapter.CustomViewHolder, 1)
        assertEquals("", row.findViewById<TextView>(R.id.postDescView).text.toString())
        // With no reviews and a rating count of 0, the rating is reset to 0.
        assertEquals(0f, row.findViewById<RatingBar>(R.id.rb_product_rating).rating)
    }
}
