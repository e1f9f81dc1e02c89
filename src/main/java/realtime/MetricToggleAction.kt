/*
 * Wraps a metric item and its callback into a no-argument action.
 */
package realtime

internal class MetricToggleAction(
    private val onSelect: (SettingItem.Metric) -> Unit,
    private val item: SettingItem.Metric,
) : Function0<Unit> {
    override fun invoke() {
        onSelect(item)
    }
}
