package common

import android.content.Context

/**
 * The configuration of the app running in the given context.
 */
class ConfigurationImpl(private val context: Context) : Configuration
