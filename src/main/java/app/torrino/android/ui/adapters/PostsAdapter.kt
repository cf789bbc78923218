/*
 * Shows a paged list of posts, where each cell's layout holds both a grid and a list version and
 * the adapter-wide isGridViewSelected flag picks which one is visible. PagingDataAdapter feeds
 * items to onBindViewHolder, which passes the context, the flag and the click callback to
 * CustomViewHolder.onBind for that cell. DataDifferentiator decides which cells the paging diff
 * can keep when new pages arrive. Tapping the visible cell hands its PostsDataItem back to the
 * caller through onPostSelected.
 */
package app.torrino.android.ui.adapters

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.torrino.android.databinding.LayoutItemPostBinding
import app.torrino.android.network.models.postsData.PostsDataItem
import app.torrino.android.utililty.Utils
import app.torrino.android.utililty.ViewUtils
import com.obvomex.baselibrary.utils.AMSViewUtils

/**
 * isGridViewSelected is fixed for the adapter's lifetime, so switching between grid and list needs
 * a new adapter.
 */
class PostsAdapter(
        val context: Context,
        val isGridViewSelected: Boolean,
        private val onPostSelected: (PostsDataItem) -> Unit
) : PagingDataAdapter<PostsDataItem, PostsAdapter.CustomViewHolder>(DataDifferentiator) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = LayoutItemPostBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        // getItem returns null for a position whose page is not loaded yet when paging
        // placeholders are enabled, and onBind then leaves the holder untouched.
        holder.onBind(context, getItem(position), isGridViewSelected, onPostSelected)
    }

    class CustomViewHolder(private val binding: LayoutItemPostBinding) : RecyclerView.ViewHolder(binding.root) {

        /**
         * Each bind shows one of the two containers and hides the other, so a recycled holder
         * never shows both. Only the visible container gets the click listener.
         */
        fun onBind(context: Context, post: PostsDataItem?, isGridView: Boolean, onPostSelected: (PostsDataItem) -> Unit) {
            post?.let {
                if (isGridView) {
                    ViewUtils.show(binding.rlGrid)
                    ViewUtils.gone(binding.rlList)
                    binding.tvGridPostDescription.text = AMSViewUtils.asHtmlString(post.title.rendered)
                    // The image source is chosen in order: featured_image_src, then source_url,
                    // then an empty string. For example, a post with an empty featured_image_src
                    // and a non-empty source_url loads the source_url.
                    if(!post.featured_image_src.isNullOrEmpty()) {
                        AMSViewUtils.setImage(context, post.featured_image_src, binding.ivGridPost)
                    } else {
                        if(!post.source_url.isNullOrEmpty()) {
                            AMSViewUtils.setImage(context, post.source_url, binding.ivGridPost)
                        } else {
                            AMSViewUtils.setImage(context, "", binding.ivGridPost)
                        }
                    }
                    // A date that Utils.getDate cannot handle is only printed, so binding still
                    // goes on to set the click listener.
                    try {
                        binding.tvGridDate.text = Utils.getDate(post.date)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    binding.rlGrid.setOnClickListener {
                        onPostSelected(post)
                    }
                } else {
                    ViewUtils.gone(binding.rlGrid)
                    ViewUtils.show(binding.rlList)
                    binding.tvListPostDescription.text = AMSViewUtils.asHtmlString(post.title.rendered)
                    if(!post.featured_image_src.isNullOrEmpty()) {
                        AMSViewUtils.setImage(context, post.featured_image_src, binding.ivListPost)
                    } else {
                        if(!post.source_url.isNullOrEmpty()) {
                            AMSViewUtils.setImage(context, post.source_url, binding.ivListPost)
                        } else {
                            AMSViewUtils.setImage(context, "", binding.ivListPost)
                        }
                    }
                    try {
                        binding.tvListDate.text = Utils.getDate(post.date)
                    } catch (ex: Exception) {
                        ex.printStackTrace()
                    }
                    binding.rlList.setOnClickListener {
                        onPostSelected(post)
                    }
                }
            }
        }
    }

    object DataDifferentiator : DiffUtil.ItemCallback<PostsDataItem>() {
        /**
         * Two items count as the same post when their ids match, even if other fields changed.
         */
        override fun areItemsTheSame(oldItem: PostsDataItem, newItem: PostsDataItem): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(oldItem: PostsDataItem, newItem: PostsDataItem): Boolean {
            // Compares with PostsDataItem's equals, so any field that equals covers and that
            // differs causes a rebind.
            return oldItem == newItem
        }
    }
}
