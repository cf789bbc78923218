/*
 * Fetches default data from a caller-supplied URL with the base headers, and returns the result
 * that safeApiCall wraps as a Resource of DefaultData.
 */
package app.torrino.android.repository

import app.torrino.android.base.BaseRepository
import app.torrino.android.network.ApiInterface
import app.torrino.android.network.Resource
import app.torrino.android.network.models.defaultData.DefaultData

class SplashRepository(private val api:ApiInterface):BaseRepository() {

    suspend fun getDefaultData(url:String):Resource<DefaultData>{
        return safeApiCall { api.getDefaultData(url,getHeaders()) }
    }
}
