package app.torrino.android.utililty

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's stored values, in the "MY_NEW_PREFERENCES" file that BaseApplication opens. Keys are
 * those of Keys.Prefs; an absent string reads as "" and an absent flag as false.
 */
object Prefs {

    /**
     * Opened on each call with MODE_PRIVATE, so only this app reads the file.
     */
    private fun preferences(context: Context): SharedPreferences =
        context.getSharedPreferences("MY_NEW_PREFERENCES", Context.MODE_PRIVATE)

    /**
     * An absent key already gives "". The elvis only turns the platform type into a non-null
     * String.
     */
    fun getString(context: Context, key: String): String = preferences(context).getString(key, "") ?: ""

    fun saveString(context: Context, key: String, value: String) {
        // apply() writes to disk in the background. A read in the same process sees the new value
        // at once.
        preferences(context).edit().putString(key, value).apply()
    }

    fun getBoolean(context: Context, key: String): Boolean = preferences(context).getBoolean(key, false)

    fun saveBoolean(context: Context, key: String, value: Boolean) {
        preferences(context).edit().putBoolean(key, value).apply()
    }

    fun remove(context: Context, key: String) {
        preferences(context).edit().remove(key).apply()
    }
}
