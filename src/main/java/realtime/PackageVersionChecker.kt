/*
 * Answers Android API-level checks and decides whether an installed app is below a required
 * version. isUpdateRequired gets the installed version through getVersionCode, parses the cached
 * update list from UpdateConfigHolder with Gson, picks the entry for the component's package and
 * compares version codes.
 */
package realtime

import android.content.ComponentName
import android.content.pm.PackageManager
import android.os.Build
import com.torlavia.stockplus.model.data.start.GetAppsLaunchDataResponse
import o.GsonProvider as GsonHolder

object PackageVersionChecker {
    @JvmStatic
    fun isOreoOrLater(): Boolean = Build.VERSION.SDK_INT >= Build.VERSION_CODES.O

    @JvmStatic
    val isQOrLater: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q

    @JvmStatic
    val isPieOrLater: Boolean
        get() = Build.VERSION.SDK_INT >= Build.VERSION_CODES.P

    fun isUpdateRequired(pm: PackageManager, component: ComponentName): Boolean {
        val pkg = component.packageName
        // A package that isn't installed never requires an update.
        val currentVersionCode = getVersionCode(pm, pkg) ?: return false
        val updatesJson = UpdateConfigHolder.updateCache.updateJson
        val updates: Array<GetAppsLaunchDataResponse.AndroidThirdPartyAppUpdate>? =
            if (updatesJson != null) {
                GsonHolder.getGson().fromJson(
                    updatesJson,
                    Array<GetAppsLaunchDataResponse.AndroidThirdPartyAppUpdate>::class.java
                )
            } else {
                // With no cached update JSON the app is treated as needing an update.
                return true
            }
        // A null parse result, or no entry for this package, also counts as needing an update.
        val appInfo = updates?.firstOrNull { it.packageName == pkg } ?: return true
        // E.g. installed 120 with minVersionCode 125 gives true; installed 125 gives false.
        return currentVersionCode < appInfo.minVersionCode
    }

    private fun getVersionCode(pm: PackageManager, packageName: String): Long? {
        return try {
            val info = pm.getPackageInfo(packageName, 0)
            // longVersionCode exists only from API 28 (P); older releases fall back to the int
            // versionCode.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) info.longVersionCode
            else @Suppress("DEPRECATION") info.versionCode.toLong()
        } catch (_: PackageManager.NameNotFoundException) {
            null
        }
    }
}
