package shared

import android.content.Context

/**
 * The libraries App Startup sets up first (CommonLibraryInitializer). Which ones the app started here
 * is not in the tree: the libraries it holds start with the app (KSApp.onCreate) or their first use.
 */
object StartupLibraries {
    @JvmStatic
    fun initialize(context: Context) {
    }
}
