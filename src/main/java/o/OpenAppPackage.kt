package o

import android.app.Activity
import app.PlayStoreLauncher

/**
 * Opens the installed app [packageName] for a result under [requestCode]; when it is not installed,
 * opens its store page instead.
 */
fun Activity.openAppPackage(packageName: String, requestCode: Int) {
    val launchIntent = packageManager.getLaunchIntentForPackage(packageName)
    if (launchIntent == null) {
        PlayStoreLauncher.openStorePage(packageName, false)
        return
    }
    startActivityForResult(launchIntent, requestCode)
}
