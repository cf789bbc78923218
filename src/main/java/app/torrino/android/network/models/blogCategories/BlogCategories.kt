package app.torrino.android.network.models.blogCategories

import app.torrino.android.network.models.customApi.pages.CustomPageListItem

/**
 * All blog categories, as a JSON array; each term has the shape of a custom taxonomy term.
 */
class BlogCategories : ArrayList<CustomPageListItem>()
