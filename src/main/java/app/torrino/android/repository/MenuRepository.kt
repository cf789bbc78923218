/*
 * Fetches menu data of one menuType from the given URL, calling ApiInterface inside safeApiCall
 * with getHeaders() headers.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface

class MenuRepository(private val api: ApiInterface) : BaseRepository() {

  suspend fun getMenuData(url: String, menuType: String) = safeApiCall {
    val headers = getHeaders()
    api.getMenuData(url, headers, menuType = menuType)
  }

}
