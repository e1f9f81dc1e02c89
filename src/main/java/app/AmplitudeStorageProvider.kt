/*
 * Builds the analytics storage for a client from its configuration's context, instance name and
 * logger, plus the given storage key.
 */
package app

import com.amplitude.android.Configuration
import com.amplitude.android.utilities.AndroidStorage

class AmplitudeStorageProvider : AnalyticsStorageProvider {

    override fun getStorage(companion: AnalyticsClient, storageKey: String?): AnalyticsStorage {
        // The cast throws ClassCastException unless the client's configuration is the Android
        // Configuration type.
        val configuration = companion.configuration as Configuration
        return AndroidStorage(configuration.context,
                configuration.instanceName,
                configuration.loggerProvider.getLogger(companion),
                storageKey)
    }
}
