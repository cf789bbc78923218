/*
 * Stand-in for the Toasty library (es.dmoral.toasty), which no registry here serves: its error and success toasts,
 * shown as plain Android toasts with the given text.
 */
package es.dmoral.toasty

import android.content.Context
import android.widget.Toast

object Toasty {
    const val LENGTH_SHORT = Toast.LENGTH_SHORT

    /**
     * Unlike Toasty, which tints its error toast red and adds an error icon, this gives a plain
     * toast.
     */
    fun error(context: Context, message: CharSequence, duration: Int = LENGTH_SHORT): Toast = Toast.makeText(context, message, duration)

    fun success(context: Context, message: CharSequence, duration: Int = LENGTH_SHORT): Toast = Toast.makeText(context, message, duration)
}
