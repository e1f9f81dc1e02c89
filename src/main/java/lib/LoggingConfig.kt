package lib

import com.torlavia.stockplus.core.model.BuildConfig
import javax.inject.Inject

/**
 * Whether network calls are recorded for the debug screens: in debug builds only.
 */
class LoggingConfig @Inject constructor() {
    val isLoggingEnabled: Boolean
        get() = BuildConfig.DEBUG
}
