/*
 * Lists blog categories and styles each row from one shared Style, covering text color, background
 * color and corner shape. Each color has two sources. A color object whose app_data is non-null
 * wins; otherwise a plain color string is used if it is non-empty. Because every row reads the
 * same Style, all rows end up styled alike. A tap reports the category id as a string along with
 * the raw name.
 */
package app.torrino.android.ui.adapters

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.torrino.android.databinding.LayoutItemBlogCategoriesBinding
import app.torrino.android.network.models.asyncDashboard.Style
import app.torrino.android.network.models.asyncDashboard.Value
import app.torrino.android.utililty.ColorUtils.getCustomBackgroundColor
import app.torrino.android.utililty.ViewUtils.asHtmlString
import app.torrino.android.utililty.ViewUtils.hasData

class BlogCategoriesAdapter(private val mContext: Context, private val categoryList: List<Value>, private val style: Style, private val onBlogSelected: (id: String, title: String)-> Unit): RecyclerView.Adapter<BlogCategoriesAdapter.CustomViewHolder>() {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CustomViewHolder {
        val binding = LayoutItemBlogCategoriesBinding.inflate(
            LayoutInflater.from(parent.context), parent, false
        )
        return CustomViewHolder(binding)
    }

    override fun getItemCount(): Int {
        return categoryList.size
    }

    override fun onBindViewHolder(holder: CustomViewHolder, position: Int) {
        holder.onBind(mContext, categoryList[position], style, onBlogSelected)
    }

    class CustomViewHolder(private val binding: LayoutItemBlogCategoriesBinding): RecyclerView.ViewHolder(binding.root){
        fun onBind(context: Context, blog: Value, style: Style, onBlogSelected: (id: String, title: String)-> Unit) {
            binding.apply {
                tvCategory.text = asHtmlString(blog.name)

                // With no app_data, fall back to the plain string. A null or empty string leaves
                // the text color as it was, and Color.parseColor throws on a string it cannot
                // parse.
                if(style.blog_categories_text_color_object?.app_data==null){
                    if(!style.blog_categories_text_color.isNullOrEmpty()){
                        tvCategory.setTextColor(Color.parseColor(style.blog_categories_text_color))
                    }
                }else{
                    if(style.blog_categories_text_color_object!!.app_data.colors.hasData()){
                        // Only the first color in the list is used; a null hex falls back to
                        // "#000000".
                        tvCategory.setTextColor(Color.parseColor(style.blog_categories_text_color_object!!.app_data.colors[0].hex ?: "#000000"))
                    }
                }

                // The two paths paint different views: the string path tints cvImage's card
                // background, while the object path hands getCustomBackgroundColor's result to
                // acvCategoryBg.
                if(style.blog_categories_bg_color_object?.app_data==null){
                    if(style.blog_categories_bg_color.isNullOrEmpty()==false){
                        cvImage.setCardBackgroundColor(ColorStateList.valueOf(
                            Color.parseColor(style.blog_categories_bg_color)))
                    }
                }else{
                    if(style.blog_categories_bg_color_object!!.app_data.colors.hasData()){
                        acvCategoryBg.createBackgroundColor(getCustomBackgroundColor(style.blog_categories_bg_color_object!!.app_data))
                    }
                }

                // The shape string picks a corner radius in dp, converted to pixels with the
                // display density. At density 2.0, 10 dp becomes 20 px. Any other value leaves the
                // radius unchanged.
                when (style.blog_categories_shape) {
                    "round_corner" -> {
                        cvImage.apply {
                            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 10F,
                                context.resources?.displayMetrics)
                        }
                    }
                    "sharp_corner" -> {
                        cvImage.apply {
                            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0F,
                                context.resources?.displayMetrics)
                        }
                    }
                    "circular_corner" -> {
                        cvImage.apply {
                            radius = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 100F,
                                context.resources?.displayMetrics)
                        }
                    }

                }
                clBlogCategory.setOnClickListener {
                    // The id is converted to a string because the callback takes a String id, and
                    // the name is passed without asHtmlString.
                    onBlogSelected(blog.id.toString(), blog.name)
                }
            }
        }
    }
}
