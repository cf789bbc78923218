/*
 * Loads custom page lists and blog categories from caller-supplied URLs, with getHeaders()
 * attached and results wrapped as Resource values by safeApiCall.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.customApi.pages.CustomPageList

class CustomPageRepository(private val apiInterface: ApiInterface) : BaseRepository(){

    suspend fun getCustomPageList(url : String) : Resource<CustomPageList>{
        return safeApiCall {
            apiInterface.getCustomPageListData(url,getHeaders())
        }
    }

    /**
     * Unlike CategoryRepository's method of the same name, this one calls getBlogCategories and
     * parses the reply as CustomPageList, not BlogCategories.
     */
    suspend fun getAllBlogCategories(url : String) : Resource<CustomPageList>{
        return safeApiCall {
            apiInterface.getBlogCategories(url,getHeaders())
        }
    }

}
