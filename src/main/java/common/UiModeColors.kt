package common

import android.content.Context
import android.content.res.Configuration
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.UiMode

/** Whether the mode shows dark: DEVICE_SETTING follows the device's night mode. */
fun UiMode.isDark(context: Context): Boolean = when (this) {
    UiMode.LIGHT -> false
    UiMode.DARK -> true
    UiMode.DEVICE_SETTING ->
        (context.resources.configuration.uiMode and Configuration.UI_MODE_NIGHT_MASK) == Configuration.UI_MODE_NIGHT_YES
}

/** The widget's text colour in this mode. */
fun UiMode.textColor(context: Context): Int =
    ContextCompat.getColor(context, if (isDark(context)) R.color.white else R.color.black)

/** The widget's background colour in this mode. */
fun UiMode.backgroundColor(context: Context): Int =
    ContextCompat.getColor(context, if (isDark(context)) R.color.gray90 else R.color.white)
