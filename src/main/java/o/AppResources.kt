package o

import android.content.Context
import com.torlavia.stockplus.KSApp

/** The application context for reading resources outside a screen; null before the app starts. */
object AppResources {

    @JvmStatic
    val context: Context?
        get() = KSApp.appContext
}
