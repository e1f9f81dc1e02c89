package realtime

import android.content.Context
import android.content.res.Resources
import o.ContextProvider

/** The application's context and resources, or null when the application context is not there yet. */
object ResourceProvider {
    @JvmStatic
    fun appResources(): Resources? = ContextProvider.getContext()?.resources

    /** The application context, or null when it is not there yet. */
    @JvmStatic
    fun context(): Context? = ContextProvider.getContext()
}
