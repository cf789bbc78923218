/*
 * Shows a fixed, read-only list of blog entries, each with a featured image loaded through Coil,
 * an HTML-converted title and a date. Tapping a row passes the blog's id and raw rendered title to
 * the callback. The row count comes straight from the list given to the constructor.
 */
package app.torrino.android.ui.adapters

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.torrino.android.R
import app.torrino.android.databinding.LayoutItemPopularBlogBinding
import app.torrino.android.network.models.asyncDashboard.Value
import app.torrino.android.utililty.Utils
import app.torrino.android.utililty.ViewUtils
import coil.Coil
import coil.request.ImageRequest

class PopularBlogsAdapter(
    private val blogList: List<Value>,
    private val onBlogSelected: (id: Int, title: String) -> Unit
) :
    RecyclerView.Adapter<PopularBlogsAdapter.CustomViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = LayoutItemPopularBlogBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun getItemCount(): Int = blogList.size

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        val data = blogList[position]
        holder.onBind(data, onBlogSelected)
    }

    class CustomViewHolder(private val binding: LayoutItemPopularBlogBinding) :
        RecyclerView.ViewHolder(binding.root) {
        fun onBind(blog: Value, onBlogSelected: (id: Int, title: String) -> Unit) {
            val ivGridPost = binding.ivGridPost
            val imageUrl = blog.featured_image_src

            // Coil's shared loader for this context is used, so rows reuse one loader instead of
            // building their own.
            val imageLoader = Coil.imageLoader(ivGridPost.context)
            // Targeting the ImageView makes Coil set the result into it, and the placeholder shows
            // until the image arrives. Binding a recycled row enqueues a new request for the same
            // view.
            val imageRequest = ImageRequest.Builder(ivGridPost.context).data(imageUrl).target(
                ivGridPost
            ).apply {
                placeholder(R.drawable.img_placeholder)
            }
            imageLoader.enqueue(imageRequest.build())
            // The rendered title's markup and entities are converted to text, as in the other
            // adapters.
            binding.tvGridPostDescription.text = ViewUtils.asHtmlString(blog.title.rendered)
            // `Utils.getDate` turns the raw date from the model into the shown text.
            binding.tvGridDate.text = Utils.getDate(blog.date)
            binding.rlPopularBlogParent.setOnClickListener {
                // The unconverted rendered title is passed on, not the text shown in the row.
                onBlogSelected.invoke(blog.id, blog.title.rendered)
            }
        }
    }
}
