/*
 * Stand-in for the maker's UI library (com.obvomex.baselibrary), which can't be had: logging helpers.
 */
package com.obvomex.baselibrary.utils

import android.util.Log

object CommonUtils {
    private const val TAG = "AMSLibrary"

    fun showException(e: Exception) {
        Log.e(TAG, e.toString(), e)
    }

    fun showLogs(msg: String) {
        Log.d(TAG, msg)
    }

    fun showLogsError(msg: String) {
        Log.e(TAG, msg)
    }
}
