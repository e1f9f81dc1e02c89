/*
 * Groups helpers for the soft keyboard, view focus and screen state. Posted and delayed work goes
 * through one main-looper Handler, shared by all callers and built on first use by
 * MainHandlerFactory. Methods that take nullable arguments do nothing when any of them is null.
 */
package o

import android.view.WindowManager

import android.app.Activity
import android.content.Context
import android.os.Handler
import android.os.PowerManager
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.fragment.app.FragmentActivity

object KeyboardHelper {

    /**
     * Built once on first access, and the SYNCHRONIZED mode means threads that race here still
     * share one Handler.
     */
    private val handler by lazy(LazyThreadSafetyMode.SYNCHRONIZED, MainHandlerFactory)

    @JvmStatic
    fun getMainHandler(): Handler = handler

    /** Runs [action] on the main thread, after what the main looper already holds. */
    fun runOnMainThread(action: () -> Unit) {
        handler.post(action)
    }

    fun hideKeyboard(activity: Activity?) {
        if (activity == null) return
        val imm = activity.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        // When no view has focus, a new View of the activity stands in to supply the window token.
        val currentFocusedView = activity.currentFocus ?: View(activity)
        imm.hideSoftInputFromWindow(currentFocusedView.windowToken, 0)
    }

    fun hideKeyboardFor(context: Context?, view: View?) {
        if (context == null || view == null) return
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.hideSoftInputFromWindow(view.windowToken, 0)
    }

    fun showKeyboardDelayed(context: Context?, view: View?) {
        if (context == null || view == null) return
        // Focus and the keyboard request run together on the main thread 300 ms later, and the
        // view and context stay referenced until then.
        handler.postDelayed({
            view.requestFocus()
            val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
            imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
        }, 300)
    }

    fun showKeyboard(context: Context?, view: View?) {
        if (context == null || view == null) return
        // Focus is requested before showSoftInput is asked for this same view.
        view.requestFocus()
        val imm = context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(view, InputMethodManager.SHOW_IMPLICIT)
    }

    fun requestContentFocus(activity: FragmentActivity?) {
        if (activity == null) return

        val contentView = activity.findViewById<View>(android.R.id.content)
        // Making the root content view focusable in both modes lets it take focus away from any
        // text field.
        contentView.isFocusable = true
        contentView.isFocusableInTouchMode = true
        contentView.requestFocus()
    }

    fun isDeviceInteractive(context: Context): Boolean {
        val powerManager = context.getSystemService(Context.POWER_SERVICE) as PowerManager
        // True while the screen is on and the device accepts input.
        return powerManager.isInteractive
    }

    /** The keyboard stays hidden when the screen opens, until a text field is tapped. */
    fun setupKeyboardHiding(activity: Activity?) {
        activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN)
    }
}
