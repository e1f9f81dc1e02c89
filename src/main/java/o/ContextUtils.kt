package o

import android.content.Context
import android.content.res.Configuration

object ContextUtils {
    /** Whether the context's configuration is in night (dark) mode. */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /** The width of the display in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The activity the context stands for, unwrapping context wrappers; null if none. */
    @JvmStatic
    fun findActivity(context: android.content.Context?): androidx.fragment.app.FragmentActivity? {
        var current = context
        while (current is android.content.ContextWrapper) {
            if (current is androidx.fragment.app.FragmentActivity) return current
            current = current.baseContext
        }
        return null
    }
}
