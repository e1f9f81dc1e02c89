package common

import android.content.Context
import o.ContextProvider

/** The application context, when the app is running. */
object SplusApp {
    val context: Context? get() = ContextProvider.getContext()
}
