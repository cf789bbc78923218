/*
 * Shows a fixed list of recent blog entries as cards that share one Style. onBindViewHolder passes
 * each Value, the style and the click callback to CustomViewHolder.onBind. There the card
 * background, image, title and date are set, and a tap reports the blog's id and title through
 * onBlogSelected.
 */
package app.torrino.android.ui.adapters

import android.content.res.ColorStateList
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.torrino.android.R
import app.torrino.android.databinding.LayoutItemRecentBlogsBinding
import app.torrino.android.network.models.asyncDashboard.Style
import app.torrino.android.network.models.asyncDashboard.Value
import app.torrino.android.utililty.ColorUtils
import app.torrino.android.utililty.Utils
import app.torrino.android.utililty.ViewUtils
import coil.load
import coil.transform.RoundedCornersTransformation

/**
 * The list is read by index and by size without being copied, so it must not change while the
 * adapter shows it.
 */
class RecentBlogsAdapter(private val recentBlogsList: List<Value>, private val style: Style,
                         private val onBlogSelected: (blogId: String, blogTitle: String) -> Unit) : RecyclerView.Adapter<RecentBlogsAdapter.CustomViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = LayoutItemRecentBlogsBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return CustomViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return recentBlogsList.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.onBind(recentBlogsList[position], style, onBlogSelected)
    }

    class CustomViewHolder(private val binding: LayoutItemRecentBlogsBinding) : RecyclerView.ViewHolder(binding.root) {

        fun onBind(recentBlog: Value, style: Style, onBlogSelected: (blogId: String, blogTitle: String) -> Unit) {
            //Background
            if(style.section_button_color_object == null) {
                if(!style.section_button_color.isNullOrEmpty()) {
                    setCardColor(style.section_button_color)
                }
            } else {
                binding.compView.createBackgroundColor(ColorUtils.getCustomBackgroundColor(style.section_button_color_object.app_data))
            }
            // With no featured image the cell shows the placeholder again, replacing any picture of
            // the blog a recycled cell showed before.
            if (!recentBlog.featured_image_src.isNullOrEmpty()) {
                // Coil's RoundedCornersTransformation takes its radius in pixels, so the corners
                // do not scale with screen density.
                binding.ivRecentBlog.load(recentBlog.featured_image_src) {
                    placeholder(R.drawable.img_placeholder)
                    transformations(RoundedCornersTransformation(10f))
                }
            } else binding.ivRecentBlog.load(R.drawable.img_placeholder)
            binding.tvRecentBlogTitle.text = ViewUtils.asHtmlString(recentBlog.title.rendered)
            // Unlike in PostsAdapter, getDate is not wrapped in a try here, so an exception it
            // throws reaches the RecyclerView.
            binding.tvRecentBlogDate.text = Utils.getDate(recentBlog.date)
            binding.cvParent.setOnClickListener {
                // The id is passed as a string, and the title is passed as the raw rendered HTML
                // rather than the parsed text shown in the cell.
                onBlogSelected(recentBlog.id.toString(), recentBlog.title.rendered)
            }
        }

        /**
         * Color.parseColor accepts forms such as "#RRGGBB" or "#AARRGGBB" and throws
         * IllegalArgumentException for a string it cannot parse. For example, "#FF0000" gives
         * opaque red.
         */
        private fun setCardColor(color: String) {
            binding.cvParent.setCardBackgroundColor(ColorStateList.valueOf(Color.parseColor(color)))
        }
    }
}
