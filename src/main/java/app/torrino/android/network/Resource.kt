/*
 * Wraps a network call's outcome as either Success with a value or Failure with a network flag,
 * optional code and optional ErrorBody.
 */
package app.torrino.android.network

import app.torrino.android.network.response.ErrorBody

sealed class Resource<out T> {

    data class Success<out T>(val value: T) : Resource<T>()

    data class Failure(
        val isNetworkError: Boolean,
        val errorCode: Int?,
        val errorBody: ErrorBody?
    ) : Resource<Nothing>()

    companion object

}
