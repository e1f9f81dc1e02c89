package common

import app.PlayStoreLauncher

/**
 * The update action of the update dialog: opens the app's store page over the current activity.
 */
object AppUpdateAction {
    @JvmStatic
    fun open() = PlayStoreLauncher.openDefaultStorePage()
}
