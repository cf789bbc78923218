/*
 * Stores app data as JSON strings in Prefs and parses them back into model objects with Gson,
 * through one lazily created shared instance. Each setter writes raw text under a fixed key, and
 * the matching getter parses that text again on every call, so a getter only sees what a setter
 * saved earlier. getAPIPageUrl reads the saved default data to turn a relative path into a full
 * URL. The search and page list getters return an empty list when nothing usable is stored.
 */
package app.torrino.android.network

import android.content.Context

import app.torrino.android.network.models.asyncDashboard.Value
import app.torrino.android.network.models.authCookies.AuthCookiesData
import app.torrino.android.network.models.defaultData.DefaultData
import app.torrino.android.network.models.login.LoginData
import app.torrino.android.network.models.userProfile.UserProfileData
import app.torrino.android.utililty.Prefs

import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

class ApiData {

    /**
     * Holds the list last parsed by getPostSearchData; when the stored text is "0" that method
     * returns this field unchanged, so an earlier value can come back.
     */
    var postSearchList: ArrayList<String>? = null

    companion object {

        private var apiData: ApiData? = null

        /**
         * The first call creates the instance and later calls return the same one, so
         * postSearchList is shared by every caller.
         */
        fun getInstance(): ApiData {
            if (apiData == null) {
                apiData = ApiData()
            }
            return apiData!!
        }
    }

    fun getDefaultData(context: Context): DefaultData {
        // Gson returns null for a null or empty string, so before "default_data" is first saved
        // this throws a NullPointerException at the non-null return.
        return Gson().fromJson(Prefs.getString(context, "default_data"), DefaultData::class.java)
    }

    fun setDefaultData(context: Context, data: String) {
        Prefs.saveString(context, "default_data", data)
    }

    fun getLoginData(context: Context): LoginData? {
        return Gson().fromJson(Prefs.getString(context, "login_data"), LoginData::class.java)
    }

    fun setLoginData(context: Context, data: String) {
        Prefs.saveString(context, "login_data", data)
    }

    fun getUserProfileData(context: Context): UserProfileData? {
        return Gson().fromJson(Prefs.getString(context, "user_profile_data"), UserProfileData::class.java)
    }

    fun setUserProfileData(context: Context, json: String) {
        Prefs.saveString(context, "user_profile_data", json)
    }

    fun setAuthCookies(context: Context, data: String) {
        Prefs.saveString(context, "auth_cookies", data)
    }

    fun getAuthCookies(context: Context): AuthCookiesData? {
        return Gson().fromJson(Prefs.getString(context, "auth_cookies"), AuthCookiesData::class.java)
    }

    fun getAPIPageUrl(url: String?, context: Context): String {
        var returnUrl: String? = null
        if (url != null) {
            try {
                val defaultData = getDefaultData(context)
                // When no default data is saved, getDefaultData throws, and the catch below leaves
                // returnUrl null, so the method returns "".
                if (defaultData != null) {
                    returnUrl = defaultData.aws_url + "/" +
                        defaultData.user_id + "/" +
                        defaultData.app_id + "/" +
                        defaultData.aws_directory + "/"
                    returnUrl += url
                }
            } catch (ex: Exception) {
                ex.printStackTrace()
            }
            return returnUrl ?: ""
        } else {
            return ""
        }
    }

    fun getPostSearchData(context: Context): ArrayList<String>? {
        val searchText = Prefs.getString(context, "postSearch")
        val gson = Gson()
        // With the raw ArrayList class, Gson parses the elements by its own defaults, so the cast
        // to ArrayList<String> is not checked element by element.
        if (searchText != "0") postSearchList = gson.fromJson(searchText, ArrayList::class.java) as ArrayList<String>?
        return postSearchList
    }

    fun storePostSearchData(context: Context, arrayList: ArrayList<String>) {
        val gson = Gson()
        val json = gson.toJson(arrayList)
        Prefs.saveString(context, "postSearch", json)
    }

    fun getCustomSearchData(context: Context): ArrayList<String> {
        var arrayList = ArrayList<String>()
        val searchText = Prefs.getString(context, "customSearch")
        val gson = Gson()
        // The empty check matters because Gson returns null for empty text, and that null would
        // fail the cast to the non-null ArrayList.
        if (searchText != "0" && searchText.isNotEmpty()) arrayList = gson.fromJson(searchText, ArrayList::class.java) as ArrayList<String>
        return arrayList
    }

    fun storeCustomSearchData(context: Context, arrayList: ArrayList<String>) {
        val gson = Gson()
        val json = gson.toJson(arrayList)
        Prefs.saveString(context, "customSearch", json)
    }

    fun getPageSearchData(context: Context): ArrayList<String> {
        var arrayList = ArrayList<String>()
        val pageList = Prefs.getString(context, "pageSearch")
        val gson = Gson()
        if (pageList != "0" && pageList.isNotEmpty()) arrayList = gson.fromJson(pageList, ArrayList::class.java) as ArrayList<String>
        return arrayList
    }

    fun storePageSearchData(context: Context, arrayList: ArrayList<String>) {
        val gson = Gson()
        val json = gson.toJson(arrayList)
        Prefs.saveString(context, "pageSearch", json)
    }

    fun storeMorePagesData(context: Context, arrayList: ArrayList<Value>) {
        val gson = Gson()
        val json = gson.toJson(arrayList)
        Prefs.saveString(context, "more_pages", json)
    }

    fun getMorePagesData(context: Context): ArrayList<Value> {
        var arrayList = ArrayList<Value>()
        val pageList = Prefs.getString(context, "more_pages")
        val gson = Gson()
        // The TypeToken keeps the element type, so each entry comes back as a Value object and not
        // as a generic map.
        if (pageList.isNotEmpty()) arrayList = gson.fromJson(pageList, object : TypeToken<ArrayList<Value>>() {}.type)
        return arrayList
    }
}
