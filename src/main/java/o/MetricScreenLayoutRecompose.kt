/*
 * Captures a metric value and three callbacks so invoke can pass them unchanged to
 * MetricScreen.MetricLayout.
 */
package o

import androidx.compose.runtime.Composable

internal class MetricScreenLayoutRecompose(
    val metricValue: MetricValue,
    val onAction: () -> Unit,
    val onState: (MetricState) -> Unit,
    private val onValue: (MetricValue) -> Unit,
) {
    @Composable
    operator fun invoke() = MetricScreen.MetricLayout(metricValue, onAction, onState, onValue)
}
