package o

import android.content.Context
import android.content.pm.PackageManager

/** Checks on the simulated investment trading app the screens hand the user on to. */
object DkwHttpsLib {
    private const val VIRTUAL_TRADE_PACKAGE = "com.torlavia.virtualtrade"

    /** The lowest version of the trading app that the screens open (the same bound as the item shop links). */
    private const val MIN_VERSION_CODE = 17L

    /** True when the trading app is installed at a version the screens can open; false when missing or old. */
    @JvmStatic
    fun isNotOldVersion(context: Context): Boolean =
        try {
            context.packageManager.getPackageInfo(VIRTUAL_TRADE_PACKAGE, 0).longVersionCode >= MIN_VERSION_CODE
        } catch (e: PackageManager.NameNotFoundException) {
            false
        }
}
