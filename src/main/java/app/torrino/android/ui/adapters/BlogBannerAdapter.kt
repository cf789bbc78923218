/*
 * Shows a fixed list of blog posts as banner rows with image, title and date. The list is read by
 * index and its size is reported as the item count. A tap reports the post's id and rendered title
 * through onBlogSelected.
 */
package app.torrino.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.torrino.android.R
import app.torrino.android.databinding.LayoutItemBlogBannerBinding
import app.torrino.android.network.models.asyncDashboard.Value
import app.torrino.android.utililty.Utils.getDate
import app.torrino.android.utililty.ViewUtils.asHtmlString
import coil.load
import coil.request.ImageRequest
import coil.request.SuccessResult

class BlogBannerAdapter(private val blogList: List<Value>, private val onBlogSelected: (id: Int, title: String)-> Unit): RecyclerView.Adapter<BlogBannerAdapter.CustomViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = LayoutItemBlogBannerBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.onBind(blogList[position], onBlogSelected)
    }

    override fun getItemCount(): Int {
        return blogList.size
    }

    class CustomViewHolder(private val binding: LayoutItemBlogBannerBinding): RecyclerView.ViewHolder(binding.root){
        fun onBind(blog: Value, onBlogSelected: (id: Int, title: String)-> Unit) {
            binding.apply {
                ivBlog.load(blog.featured_image_src) {
                    placeholder(R.drawable.img_placeholder)
                    listener(object: ImageRequest.Listener {
                        // Runs after the image has loaded, so the view's width read here is its
                        // laid-out width at that moment.
                        override fun onSuccess(request: ImageRequest, result: SuccessResult) {
                            super.onSuccess(request, result)
                            // Height follows the loaded image's width at a fixed ratio
                            ivBlog.minimumHeight = (ivBlog.width * 0.568).toInt()
                            // Setting the minimum and maximum to the same value pins the height. A
                            // 1000 px wide view gets 568 px for both, while a width of 0 gives a
                            // height of 0.
                            ivBlog.maxHeight = (ivBlog.width * 0.568).toInt()
                        }
                    })
                    placeholder(R.drawable.img_placeholder)
                }
                // The displayed title goes through asHtmlString, but the callback below receives
                // the raw rendered string.
                tvBlogTitle.text = asHtmlString(blog.title.rendered)
                tvBlogDate.text = getDate(blog.date)
                llBlogBannerItem.setOnClickListener {
                    onBlogSelected(blog.id, blog.title.rendered)
                }

            }
        }
    }
}
