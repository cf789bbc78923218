/*
 * Gathers stateless helpers that activities, fragments and views call for common UI chores:
 * snackbars, a dialog that closes its activity, error-level logging, activity launches that clear
 * the task, window-flag toggling, keyboard hiding and showing, visibility switches, small string
 * and flag checks, and turning edit fields on and off. Near the end, plain functions with @JvmName
 * forward to the extensions, so a caller can pass the receiver as the first argument instead. A
 * nested abstract listener detects two clicks within a short interval. Only that listener keeps
 * state, the time of its last click.
 */
package app.torrino.android.utililty

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Html
import android.util.Log
import android.view.View
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.InputMethodManager
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.ComposeView
import androidx.core.graphics.ColorUtils
import androidx.fragment.app.Fragment
import app.torrino.android.network.API
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputEditText
import kotlin.math.roundToInt

object ViewUtils {

    fun Fragment.showSnackBar(text: String, length: Int = Snackbar.LENGTH_SHORT) {
        // Does nothing when the fragment has no view, for example before onCreateView or after
        // onDestroyView.
        view?.let { Snackbar.make(it, text, length).show() }
    }

    fun Fragment.showAlertBox(message: String, appActivity: Activity) {
        val builder = android.app.AlertDialog.Builder(appActivity)
        // An empty message shows no dialog at all. Pressing OK finishes the activity passed in,
        // which need not be the fragment's host.
        if (message.isNotEmpty()) {
            builder.setMessage(message)
            builder.setPositiveButton("OK") { _, _ ->
                appActivity.finish()
            }
            val dialog: android.app.AlertDialog = builder.create()
            dialog.show()
        }

    }

    fun Fragment.printLog(text: String) {
        // Logs at error level under the runtime class name, so a subclass logs with its own name
        // as the tag.
        Log.e(this.javaClass.name, text)
    }

    fun Fragment.printLog(tag: String, text: String) {
        Log.e(tag, text)
    }

    fun Activity.printLog(text: String) {
        Log.e(this.javaClass.name, text)
    }

    fun Activity.printLog(tag: String, text: String) {
        Log.e(tag, text)
    }

    /*
    for start another activity from current activity
     */
    fun <A : Activity> Activity.startNewActivity(activity: Class<A>) {
        Intent(this, activity).also {
            // CLEAR_TASK together with NEW_TASK removes the activities already in the target task,
            // so the started activity becomes its root and Back does not return to the caller.
            it.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(it)
        }
    }

    fun <A : Activity> Activity.startNewAndFinishCurrentActivity(activity: Class<A>) {
        Intent(this, activity).also {
            it.flags = Intent.FLAG_ACTIVITY_SINGLE_TOP or Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            startActivity(it)
            // finish() runs right after the launch request, so the calling activity closes as
            // well.
            finish()
        }
    }

    fun setWindowFlag(bits: Int, on: Boolean, activity: Activity) {

        val win: Window = activity.window
        val winParams: WindowManager.LayoutParams = win.attributes
        // Example: with flags 0b0110 and bits 0b0100, turning on leaves 0b0110, and turning off
        // gives 0b0110 and the inverse of 0b0100, which is 0b0010. Bits outside the mask keep
        // their values.
        if (on) {
            winParams.flags = winParams.flags or bits
        } else {
            winParams.flags = winParams.flags and bits.inv()
        }
        // The changed parameters take effect only once they are assigned back to the window.
        win.attributes = winParams
    }

    fun setGradient(
        view: ComposeView,
        angle: Float,
        color: List<String>,
        location: List<String>,
        type: String,
        alphaList: List<Float>
    ) {
        var colorStops: ArrayList<Color?> = ArrayList<Color?>()
        var colorStopsPositions: ArrayList<Float> = ArrayList<Float>()
        var i = 0
        // Each index also reads alphaList and location, so both lists need at least as many
        // entries as color, or the loop throws. A color string that parseColor rejects also
        // throws.
        while (i < color.size) {
            colorStops.add(
                alphaList[i]
                    .times(255).roundToInt().let { ColorUtils.setAlphaComponent(android.graphics.Color.parseColor(color[i]), it) }
                    .let { Color(it) })

            // Locations arrive as percentage strings, so "25" becomes 0.25. A non-numeric string
            // throws NumberFormatException.
            colorStopsPositions.add(location[i].let { (it.toFloat() / 100f) })
            ++i
        }


    }

    fun Activity.hideKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        //Find the currently focused view, so we can grab the correct window token from it.
        val view = this.currentFocus
        // With no focused view there is no window token to pass, so nothing is hidden.
        if (view != null) {
            imm.hideSoftInputFromWindow(view.windowToken, InputMethodManager.HIDE_NOT_ALWAYS)
        }
    }

    private fun Context.hideKeyboard(view: View) {
        val inputMethodManager =
            getSystemService(Activity.INPUT_METHOD_SERVICE) as InputMethodManager
        inputMethodManager.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun Fragment.hideKeyboard() {
        // Uses the token of the fragment's root view, so it works even when no child has focus. It
        // does nothing if the fragment has no view or no activity.
        view?.let {
            activity?.hideKeyboard(it)
        }
    }

    fun Activity.showKeyboard() {
        val imm = getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // This toggles rather than shows, so calling it while the keyboard is already up may hide
        // it.
        imm.toggleSoftInput(InputMethodManager.HIDE_NOT_ALWAYS, 0)
    }


    fun View.show() {
        this.visibility = View.VISIBLE
    }


    fun View.gone() {
        this.visibility = View.GONE
    }

    fun View.invisible() {
        this.visibility = View.INVISIBLE
    }

    fun View.visibleWhenDemoApp() {
        // GONE, not INVISIBLE, so outside the demo build the view takes no layout space.
        if (API.IS_DEMO)
            this.show()
        else
            this.gone()
    }

    fun View.isVisible(): Boolean {
        return this.visibility == View.VISIBLE
    }

    fun View.showIfTextIsNotEmpty(text: String?) {
        if (text.isNullOrEmpty().not()) {
            this.show()
        } else {
            this.gone()
        }
    }

    /**
     * A String argument picks the overload above, which uses GONE. This one makes null or empty
     * text INVISIBLE, so the view keeps its space.
     */
    fun View.showIfTextIsNotEmpty(text: CharSequence?) {
        if (text.isNullOrEmpty()) {
            this.invisible()
        } else if (text.toString().isEmpty()) {
            this.invisible()
        } else {
            this.show()
        }
    }

    fun String.isListSelected(): Boolean {
        return (this == "list")
    }

    fun String.isEmptyOrZero(): Boolean {
        // Only "0" and "" match; "00" and " 0" do not.
        return (this == "0" || this.isEmpty())
    }

    fun Boolean.isEnabled(): Boolean {
        return (this == true)
    }

    fun Int.isEnabled(): Boolean {
        return (this == 1)
    }

    fun Boolean.isNotVisited(): Boolean {
        return (this == false)
    }

    fun List<Any>.hasData(): Boolean {
        // The receiver is non-null, so the result is true exactly when the list has at least one
        // element.
        return (!this.equals(null) && this.isNotEmpty())
    }


    // Custom Extension Function
    fun TextInputEditText.enable(): Boolean {
        this.isFocusable = true
        this.isFocusableInTouchMode = true
        this.isClickable = true
        // Returns whether focus was actually taken, since requestFocus can fail, for example on a
        // hidden view.
        return this.requestFocus()
    }

    fun TextInputEditText.disable() {
        this.isFocusable = false
        this.isFocusableInTouchMode = false
        this.isClickable = false
    }

    // Custom Extension Function
    fun String.asHtmlString(): String = Html.fromHtml(this, Html.FROM_HTML_MODE_LEGACY).toString()

    /*
    The same helpers for callers that pass the receiver as the first argument, ViewUtils.gone(view);
    renamed on the JVM, where each would clash with its extension.
     */
    @JvmName("goneView") fun gone(view: View?) { view?.gone() }
    @JvmName("showView") fun show(view: View?) { view?.show() }
    @JvmName("visibleWhenDemoAppView") fun visibleWhenDemoApp(view: View) = view.visibleWhenDemoApp()
    /**
     * This function and the next share a JVM name but take different parameter counts, so their
     * signatures stay distinct.
     */
    @JvmName("printActivityLog") fun printLog(activity: Activity, text: String) = activity.printLog(text)
    @JvmName("printActivityLog") fun printLog(activity: Activity, tag: String, text: String) = activity.printLog(tag, text)
    @JvmName("printFragmentLog") fun printLog(fragment: Fragment, text: String) = fragment.printLog(text)
    @JvmName("printFragmentLog") fun printLog(fragment: Fragment, tag: String, text: String) = fragment.printLog(tag, text)
    @JvmName("hideFragmentKeyboard") fun hideKeyboard(fragment: Fragment) = fragment.hideKeyboard()
    @JvmName("showActivityKeyboard") fun showKeyboard(activity: Activity) = activity.showKeyboard()
    @JvmName("enableEditText") fun enable(editText: TextInputEditText) = editText.enable()
    @JvmName("disableEditText") fun disable(editText: TextInputEditText) = editText.disable()
    @JvmName("startNewActivityFrom") fun <A : Activity> startNewActivity(from: Activity, activity: Class<A>) = from.startNewActivity(activity)
    @JvmName("startNewAndFinishActivity") fun <A : Activity> startNewAndFinishCurrentActivity(from: Activity, activity: Class<A>) = from.startNewAndFinishCurrentActivity(activity)
    @JvmName("isEnabledValue") fun isEnabled(value: Int) = value.isEnabled()
    @JvmName("isEmptyOrZeroValue") fun isEmptyOrZero(value: String) = value.isEmptyOrZero()
    @JvmName("isNotVisitedValue") fun isNotVisited(value: Boolean) = value.isNotVisited()
    /**
     * Unlike the extension, this accepts null and lists of any element type, and null gives false.
     */
    @JvmName("hasDataList") fun hasData(list: List<*>?) = !list.isNullOrEmpty()
    @JvmName("asHtmlStringValue") fun asHtmlString(html: String) = html.asHtmlString()
    @JvmName("showFragmentAlertBox") fun showAlertBox(fragment: Fragment, message: String, appActivity: Activity) = fragment.showAlertBox(message, appActivity)
    fun showSnackBar(fragment: Fragment, text: String) = fragment.showSnackBar(text)

    abstract class DoubleClickListener : View.OnClickListener {
        // Starts at 0, so the first click is measured from the epoch and never counts as a double
        // click.
        var lastClickTime: Long = 0
        override fun onClick(v: View) {
            val clickTime = System.currentTimeMillis()
            // Every click updates lastClickTime, so taps at 1000, 1200 and 1450 ms fire
            // onDoubleClick twice, on gaps of 200 and 250 ms. A single click triggers nothing.
            if (clickTime - lastClickTime < DOUBLE_CLICK_TIME_DELTA) {
                onDoubleClick(v)
            }
            lastClickTime = clickTime
        }

        abstract fun onDoubleClick(v: View)

        companion object {
            private const val DOUBLE_CLICK_TIME_DELTA: Long = 300 //milliseconds
        }
    }

}
