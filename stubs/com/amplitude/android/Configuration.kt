// Stand-in for the analytics SDK's Android settings (not served): the core settings plus the
// app context and the default-tracking options.
package com.amplitude.android

import android.content.Context
import com.amplitude.core.LoggerProvider
import com.amplitude.core.LogcatLoggerProvider

class Configuration(
    apiKey: String,
    val context: Context,
    instanceName: String = DEFAULT_INSTANCE,
    loggerProvider: LoggerProvider = LogcatLoggerProvider(),
) : com.amplitude.core.Configuration(apiKey, instanceName, loggerProvider) {
    /** The default-tracking options. */
    var defaultTracking: Any? = null
}
