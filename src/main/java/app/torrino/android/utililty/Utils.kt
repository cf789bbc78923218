package app.torrino.android.utililty

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkInfo
import android.net.Uri
import android.util.Patterns
import android.util.TypedValue
import android.view.View
import androidx.browser.customtabs.CustomTabsIntent
import app.torrino.android.network.API
import java.text.SimpleDateFormat

/** Application level global Utils to use across modules */
object Utils {

    /**
     * Mutable global state shared across the process; not synchronized.
     */
    var urls: HashMap<Int, String> = HashMap()
    var visibleHeight: Int = 1000
    var currentUrl = HashMap<String, String>()
    var AWSBoldUrl: String = ""
    var AWSRegularUrl: String = ""
    var AWSLightUrl: String = ""
    var AWSFlatIconUrl: String = ""

    /** function to check if network is present or not
     * @param context reference to the Context of Activity
     * @return true if mobile or wifi network is connected or else false
     * */
    fun isDeviceOnline(context: Context): Boolean {
        var isOnline = false

        val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager?

        if (cm != null) {
            isOnline = cm.getNetworkInfo(ConnectivityManager.TYPE_MOBILE)?.state == NetworkInfo.State.CONNECTED ||
                cm.getNetworkInfo(ConnectivityManager.TYPE_WIFI)?.state == NetworkInfo.State.CONNECTED
            println("******************************NETWORK CONNECTED = $isOnline*************************************")
        }
        return isOnline
    }

    fun openLinkInCustomTab(context: Context, url: String) {
        CustomTabsIntent.Builder().build().launchUrl(context, Uri.parse(url))
    }

    /**
     * This method is used to update the App Setting data
     * @param context reference to the Context of Activity
     * @param clientId client id
     * @param clientSecret client secret
     * @param appName app name to store
     */
    fun changeAppSettings(context: Context, clientId: String, clientSecret: String, appName: String) {
        // In-memory credentials are updated first so that requests made before the preferences are
        // read again already use the new client.
        API.AMS_CLIENT_ID = clientId
        API.AMS_CLIENT_SECRET = clientSecret
        Prefs.saveString(context, Keys.Prefs.CLIENT_ID, clientId)
        Prefs.saveString(context, Keys.Prefs.CLIENT_SECRET, clientSecret)
        // Consent and multisite data belong to the previous app, so they are cleared when
        // switching.
        Prefs.remove(context, Keys.Prefs.CONSENT_DATA)
        Prefs.remove(context, Keys.Prefs.MULTISITE)
        // Removing before saving makes the stored name always the new value.
        Prefs.remove(context, Keys.Prefs.MERGE_APP_NAME)
        Prefs.saveString(context, Keys.Prefs.MERGE_APP_NAME, appName)
    }

    /**
     * Function to convert 3 digit hex  color string to hex color string
     * @param color1 color string
     * @return updated string
     * */
    fun convert3DigToHex(color1: String?): String {
        var color1 = color1
        if (color1 != null)
            // Only "#rgb" strings of length 4 are expanded, for example "#a1c" becomes "#aa11cc";
            // any other length passes through unchanged.
            if (color1.length == 4) {
                color1 = Regex("#([0-9a-fA-F])([0-9a-fA-F])([0-9a-fA-F])").replace(color1, "#$1$1$2$2$3$3")
            }

        // Null input yields an empty string.
        return color1 ?: ""
    }

    /**
     * Function to convert date format
     * @param date date string to convert
     * @return updated string
     * */
    fun getDate(date: String?, datePattern: String = Constants.DATE_PATTERN_1): String {
        var dateEnglish: String? = date
        if (!date.isNullOrEmpty()) {
            //incoming dates are in the format yyyy-MM-dd'T'HH:mm:ss
            val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            // A trailing Z is rewritten to +0000, but this pattern has no zone field, so the
            // offset is not applied. A string that does not match the pattern throws
            // ParseException.
            val newDate = sdf.parse(date.replace("Z", "+0000"))

            // The same formatter is reused for output after parsing.
            sdf.applyPattern(datePattern)
            dateEnglish = newDate?.let { sdf.format(it) }
        }
        return dateEnglish ?: ""
    }


    /**
     * Check for email pattern
     * @param target email string
     * @return boolean whether pattern matched or else
     */
    fun isValidEmail(target: CharSequence): Boolean {
        return Patterns.EMAIL_ADDRESS.matcher(target).matches()
    }

    /**
     * Method For Converting Dp(DisplayPixels) in Real Pixels(RP)
     *
     * @param value given value in DP
     * @return value in real pixels
     */
    fun convertPxToDp(context: Context, value: Float): Int {
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, value, context.resources.displayMetrics).toInt()
    }

    /**
     * This method is used to set OnClickListener to multiple views objects
     * @param listener listener for the view
     * @param views object of the views
     */
    fun setOnClickListener(listener: View.OnClickListener, vararg views: View) {
        for (view in views) {
            view.setOnClickListener(listener)
        }
    }

    fun getRandomString(length: Int = 16): String {
        // The pool holds 62 alphanumeric characters. kotlin.random is not cryptographically
        // secure.
        val charPool: List<Char> = ('A'..'Z') + ('a'..'z') + ('0'..'9')
        // A length of 0 or less gives an empty string.
        return (1..length)
            .map { charPool.random() }
            .joinToString("")
    }

    fun getTechString(technology: Int): String {
        return when (technology) {
            Keys.AppType.WORDPRESS -> {
                "WordPress App"
            }
            Keys.AppType.WOO_COMMERCE -> {
                "WooCommerce App"
            }
            2 -> {
                "Web to App"
            }
            3 -> {
                "Custom App"
            }
            else -> "Unspecified"
        }
    }

}
