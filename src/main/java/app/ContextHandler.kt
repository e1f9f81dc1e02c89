package app

import android.content.Context

/**
 * Owner that checks the performance metric state for a context.
 */
internal interface ContextHandler {
    fun isValidPerfMetric(context: Context)
}
