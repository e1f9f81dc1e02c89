package o

import android.content.Context
import android.content.ContextWrapper
import androidx.fragment.app.FragmentActivity
import android.content.res.Configuration

object ContextUtils {
    /** Whether the context's configuration is in night (dark) mode. */
    @JvmStatic
    fun isDarkMode(context: Context): Boolean =
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES

    /** The width of the display in pixels. */
    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels

    /** The activity a (possibly wrapped) context belongs to, or null when it has none. */
    @JvmStatic
    fun findActivity(context: Context?): FragmentActivity? {
        var current = context
        while (current is ContextWrapper) {
            if (current is FragmentActivity) return current
            current = current.baseContext
        }
        return null
    }
}
