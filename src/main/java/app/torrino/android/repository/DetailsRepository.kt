/*
 * Loads post details, page details, related posts and one post-like item from caller-supplied
 * URLs. Each method makes one ApiInterface call with getHeaders() attached, wrapped by
 * safeApiCall. Only getPageDetails builds its own query map; the others forward the caller's map
 * unchanged.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.pageDetailResponse.PageDetailResponse
import app.torrino.android.network.models.postDetailResponse.PostDetailResponse
import app.torrino.android.network.models.postDetailResponse.PostDetailResponseItem
import app.torrino.android.network.models.postsData.PostsData

class DetailsRepository(private val apiInterface: ApiInterface) : BaseRepository() {


    suspend fun getPostDetails(url: String, map: HashMap<String, Any>): Resource<PostDetailResponse> {
        return safeApiCall {
            apiInterface.getPostDetails(url, getHeaders(),map)
        }
    }


    suspend fun getPageDetails(url: String,id:String,title:String): Resource<PageDetailResponse> {
        return safeApiCall {
            // The map is built inside the safeApiCall block on every call, and LinkedHashMap keeps
            // its keys in insertion order.
            val map=LinkedHashMap<String,String>()
            // The same id fills both keys, so id "42" gives include[]=42 and page_id=42.
            map["include[]"]=id
            map["page_id"]=id
            // pass page title if it is not empty
            if(title.isNotEmpty())
                map["page_title"]=title
            apiInterface.getPageDetails(url, getHeaders(),map)
        }
    }


    suspend fun getRelatedPosts(url: String, queryMap : HashMap<String,Any>) : Resource<PostsData> {
        return safeApiCall {
            apiInterface.getRelatedPosts(url,getHeaders(),queryMap)
        }
    }
    /**
     * Parses the reply as a single PostDetailResponseItem rather than a full PostDetailResponse.
     */
    suspend fun getCustomApiData(url: String) : Resource<PostDetailResponseItem> {
        return safeApiCall {
            apiInterface.getCustomMediaData(url, getHeaders())
        }
    }

}
