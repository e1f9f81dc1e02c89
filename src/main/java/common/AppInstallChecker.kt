package common

import android.content.Context
import android.content.pm.PackageManager

/** Whether an app is installed on the device, by its package name. */
object AppInstallChecker {

    fun isInstalled(context: Context, packageName: String): Boolean =
        try {
            context.packageManager.getPackageInfo(packageName, 0)
            true
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
