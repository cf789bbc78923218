/*
 * Holds menu configuration: the three custom menu groups default to new instances, default_menus
 * and custom_pro_menus to null, and menu_type to "".
 */
package app.torrino.android.network.models.defaultData

data class Menu(
    val custom_menu_blogs: CustomMenuBlogs? = CustomMenuBlogs(),
    val custom_menu_categories: CustomMenuCategories? = CustomMenuCategories(),
    val custom_menu_pages: CustomMenuPages? = CustomMenuPages(),
    val default_menus: List<Any>? = null,
    val menu_type: String? = "",
    val custom_pro_menus: ArrayList<CustomProMenus>? = null
)
