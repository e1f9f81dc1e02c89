package common

import com.torlavia.stockplus.KSApp
import o.openAppPackage

/** Opens another app of the maker from wherever the user is. */
object AppLauncher {

    /**
     * Opens the installed app [packageName] from the current screen, for a result under
     * [requestCode]; when it is not installed, its store page opens instead. Nothing happens
     * without a live screen.
     */
    fun launch(packageName: String, requestCode: Int) {
        val activity = KSApp.currentActivity() ?: return
        if (activity.isFinishing) return
        activity.openAppPackage(packageName, requestCode)
    }

    /** Opens the app of [packageName] (or its store page) with the launcher's usual request code. */
    @JvmStatic
    fun open(packageName: String) = launch(packageName, 2)
}
