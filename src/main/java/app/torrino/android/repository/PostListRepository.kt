/*
 * Fetches blog posts from a URL the caller gives through getAllBlogs. The map is forwarded
 * unchanged along with headers from getHeaders, and safeApiCall wraps the call so it yields a
 * Resource.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.postsData.PostsData

class PostListRepository(private val apiInterface: ApiInterface) : BaseRepository(){
    suspend fun fetchPosts(url: String, map: HashMap<String, Any>): Resource<PostsData> {
        return safeApiCall { apiInterface.getAllBlogs(
            url,
            getHeaders(),
            map
        )
        }
    }

}
