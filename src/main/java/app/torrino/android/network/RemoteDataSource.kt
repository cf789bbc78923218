/*
 * Builds Retrofit clients for service interfaces such as ApiInterface. Each call makes a new
 * OkHttp client with its own timeouts and logging.
 */
package app.torrino.android.network

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RemoteDataSource {

    fun <Api> buildApi(api: Class<Api>, baseUrl: String = "https://wordpress.api.obvomex.com/"): Api {
        val retrofit = Retrofit.Builder().baseUrl(baseUrl)

        val okHttpClient = OkHttpClient.Builder()
        okHttpClient.readTimeout(35, TimeUnit.SECONDS)
        okHttpClient.connectTimeout(35, TimeUnit.SECONDS)
        val logInterceptor = HttpLoggingInterceptor()
        // BODY logs full request and response bodies and headers. Any environment other than
        // "live" gets this level.
        if (API.AMS_ENVIRONMENT != "live") {
            logInterceptor.level = HttpLoggingInterceptor.Level.BODY
        } else {
            logInterceptor.level = HttpLoggingInterceptor.Level.NONE
        }
        okHttpClient.addInterceptor(logInterceptor)

        return retrofit
            .client(okHttpClient.build())
            .addConverterFactory(GsonConverterFactory.create())
            .build()
            .create(api)

    }
}
