/*
 * Captures a metric value and three callbacks so invoke can pass them unchanged to
 * MetricScreen.MetricContent.
 */
package o

import androidx.compose.runtime.Composable

internal class MetricScreenContentRecompose(
    val metricValue: MetricValue,
    val onAction: () -> Unit,
    val onState: (MetricState) -> Unit,
    private val onValue: (MetricValue) -> Unit,
) {
    @Composable
    operator fun invoke() = MetricScreen.MetricContent(metricValue, onAction, onState, onValue)
}
