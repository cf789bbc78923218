/*
 * Runs a search by sending a caller-built query map to getAllBlogs and returning the PostsData
 * reply wrapped as a Resource by safeApiCall.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.postsData.PostsData

class CustomSearchRepository(private val apiInterface: ApiInterface) : BaseRepository() {

    /**
     * The map entries are passed to getAllBlogs as given, and this method adds none of its own.
     */
    suspend fun fetchCustomSearchData(
        url: String,
        map: HashMap<String, Any>
    ): Resource<PostsData> {
        return safeApiCall {
            apiInterface.getAllBlogs(url, getHeaders(), map)
        }
    }


}
