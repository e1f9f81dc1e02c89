/*
 * Wraps owner.isValidPerfMetric(context) as a no-argument function object that returns Unit.
 */
package app

import android.content.Context

internal class ValidatePerfMetricAction(
    private val owner: ContextHandler,
    private val context: Context
) : () -> Unit {
    override fun invoke() = isValidPerfMetric()

    fun isValidPerfMetric() {
        owner.isValidPerfMetric(context)
    }
}
