/*
 * Records device power and background-data state as Crashlytics custom keys, so later crash
 * reports carry that context. All calls go through the companion object. Each logging method gets
 * a system service from the given Context and returns without writing anything when that service
 * is missing. Collection is switched on by a separate call.
 */
package realtime

import android.content.Context
import android.net.ConnectivityManager
import android.os.PowerManager
import androidx.core.content.ContextCompat
import androidx.core.net.ConnectivityManagerCompat
import androidx.core.net.ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_DISABLED
import androidx.core.net.ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_ENABLED
import androidx.core.net.ConnectivityManagerCompat.RESTRICT_BACKGROUND_STATUS_WHITELISTED
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Abstract with a protected constructor, so only subclasses can create instances.
 */
abstract class CrashlyticsReporter protected constructor() {
    companion object DeviceStateReporter {
        /**
         * Enable Crashlytics collection.
         */
        @JvmStatic
        fun enableCrashlyticsCollection() {
            FirebaseCrashlytics.getInstance().setCrashlyticsCollectionEnabled(true)
        }

        fun logBatteryOptimization(context: Context) {
            val powerManager = ContextCompat.getSystemService(context, PowerManager::class.java)
                ?: return
            // True when this app's package is exempt from battery optimizations.
            val isIgnoringBatteryOptimizations =
                powerManager.isIgnoringBatteryOptimizations(context.packageName)
            FirebaseCrashlytics.getInstance()
                .setCustomKey("is_ignoring_battery_optimizations", isIgnoringBatteryOptimizations)
        }

        fun logRestrictBackgroundStatus(context: Context) {
            val cm = ContextCompat.getSystemService(context, ConnectivityManager::class.java) ?: return
            val restrictBackgroundStatusString: String
            // Only the three known statuses are stored, so a previous value stays in place for any
            // other result.
            when (ConnectivityManagerCompat.getRestrictBackgroundStatus(cm)) {
                RESTRICT_BACKGROUND_STATUS_DISABLED -> restrictBackgroundStatusString = "disabled"
                RESTRICT_BACKGROUND_STATUS_WHITELISTED -> restrictBackgroundStatusString = "whitelisted"
                RESTRICT_BACKGROUND_STATUS_ENABLED -> restrictBackgroundStatusString = "enabled"
                // Unknown status: nothing to report.
                else -> return
            }
            FirebaseCrashlytics.getInstance()
                .setCustomKey("restrict_background_status", restrictBackgroundStatusString)
        }
    }
}
