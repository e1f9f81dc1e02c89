// Stand-in for the analytics SDK's core settings (not served): the instance name, the logger
// and whether the client is offline. Nothing is sent to a server in this build.
package com.amplitude.core

import android.util.Log

open class Configuration(
    val apiKey: String,
    var instanceName: String = DEFAULT_INSTANCE,
    var loggerProvider: LoggerProvider = LogcatLoggerProvider(),
    var offline: Boolean? = false,
) {
    companion object {
        const val DEFAULT_INSTANCE = "\$default_instance"
    }
}

interface Logger {
    fun debug(message: String)
    fun info(message: String)
    fun warn(message: String)
    fun error(message: String)
}

interface LoggerProvider {
    fun getLogger(client: Any): Logger
}

/** Writes to the Android log under the analytics tag. */
class LogcatLoggerProvider : LoggerProvider {
    override fun getLogger(client: Any): Logger = object : Logger {
        override fun debug(message: String) { Log.d(TAG, message) }
        override fun info(message: String) { Log.i(TAG, message) }
        override fun warn(message: String) { Log.w(TAG, message) }
        override fun error(message: String) { Log.e(TAG, message) }
    }

    private companion object {
        const val TAG = "Analytics"
    }
}
