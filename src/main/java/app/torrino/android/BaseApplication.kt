/*
 * Application subclass that, at startup, stores the application context in a companion field and
 * loads two client values from private shared preferences into instance fields. The companion also
 * holds a mutable demo flag.
 */
package app.torrino.android

import android.content.Context
import android.content.SharedPreferences

import androidx.multidex.MultiDex
import androidx.multidex.MultiDexApplication

open class BaseApplication : MultiDexApplication() {


    lateinit var prefs : SharedPreferences
    var client_Id : String = ""
    var client_secret : String =""
    var version : String = "2.0.0"


    override fun onCreate() {
        super.onCreate()
        appContext = applicationContext
        prefs=applicationContext.getSharedPreferences("MY_NEW_PREFERENCES", Context.MODE_PRIVATE)!!
        client_Id = prefs.getString("AMS_CLIENT_ID",  "").toString()
        client_secret = prefs.getString("AMS_CLIENT_SECRET",  "").toString()
        MultiDex.install(this)
    }

    companion object {
        var IS_DEMO = true
        var appContext: Context? = null
            /**
             * Only this class can assign appContext, and it stays null until onCreate runs.
             */
            private set
    }

}
