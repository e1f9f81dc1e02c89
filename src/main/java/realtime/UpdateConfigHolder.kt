package realtime

import com.torlavia.stockplus.KSApp
import o.JsonCache

/**
 * Holds the store of the third-party app updates that the launch check last received
 * (o.LaunchPreferences writes them, PackageVersionChecker reads them).
 */
internal object UpdateConfigHolder {

    val updateCache: JsonCache by lazy { JsonCache(KSApp.appContext) }
}
