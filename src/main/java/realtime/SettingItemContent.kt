/*
 * Renders one row of the settings list by index, choosing a group row or a metric row from the
 * item's subtype and binding the matching callbacks to that item.
 */
package realtime

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember

class SettingItemContent(
    private val items: List<SettingItem>,
    private val onGroupExpand: (SettingItem.Group) -> Unit,
    private val onGroupToggle: (SettingItem.Group) -> Unit,
    private val onMetricToggle: (SettingItem.Metric) -> Unit,
    private val onMetricSelect: (SettingItem.Metric) -> Unit,
) {
    @Composable
    fun Item(scope: LazyItemScope, index: Int) {
        val item = this@SettingItemContent.items[index]
        if (item is SettingItem.Group) {
            // Remembering keyed on the item keeps the same action objects across recompositions
            // until the item at this index changes.
            val onExpand = remember(item) { GroupExpandAction(onGroupExpand, item) }
            val onToggle = remember(item) { GroupToggleAction(onGroupToggle, item) }
            GroupRow(item, onExpand, onToggle)
            return
        }
        // An item that is neither a group nor a metric draws nothing.
        if (item is SettingItem.Metric) {
            val onToggle2 = remember(item) { MetricToggleAction(onMetricToggle, item) }
            val onSelect = remember(item) { MetricSelectAction(onMetricSelect, item) }
            MetricRow(item, onToggle2, onSelect)
        }
    }
}
