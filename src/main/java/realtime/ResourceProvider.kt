package realtime

import android.content.res.Resources
import o.ContextProvider

/** The application's resources, or null when the application context is not there yet. */
object ResourceProvider {
    @JvmStatic
    fun appResources(): Resources? = ContextProvider.getContext()?.resources
}
