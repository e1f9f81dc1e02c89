/*
 * Holds a metric and its two callbacks, then calls MetricContent with them and with the lowest bit
 * of changed set.
 */
package o

import androidx.compose.runtime.Composable
import o.updateChangedFlags

internal class MetricContentLambda(
    private val metric: TypeCollectorArguments.Metric,
    private val onFirst: () -> Unit,
    private val onSecond: () -> Unit,
    private val changed: Int
) {
    @Composable
    operator fun invoke() {
        MetricContent(metric, onFirst, onSecond, updateChangedFlags(changed or 1))
    }
}
