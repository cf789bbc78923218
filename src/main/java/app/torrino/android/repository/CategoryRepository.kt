/*
 * Fetches blog categories and custom page lists from URLs the caller supplies. Each call attaches
 * getHeaders() and is wrapped by safeApiCall, so results come back as Resource values.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.blogCategories.BlogCategories
import app.torrino.android.network.models.customApi.pages.CustomPageList

class CategoryRepository(private val apiInterface: ApiInterface)  : BaseRepository(){

    suspend fun getAllBlogCategories(url : String) : Resource<BlogCategories>{
        return safeApiCall {
            apiInterface.getAllBlogCategories(url,getHeaders())
        }
    }
    /**
     * Uses the same getCustomPageListData call as CustomPageRepository, so both return the same
     * CustomPageList shape.
     */
    suspend fun getCustomPageList(url : String) : Resource<CustomPageList>{
        return safeApiCall {
            apiInterface.getCustomPageListData(url,getHeaders())
        }
    }
}
