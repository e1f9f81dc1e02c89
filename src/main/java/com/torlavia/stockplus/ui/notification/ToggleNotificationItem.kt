package com.torlavia.stockplus.ui.notification

import kotlinx.coroutines.flow.update
import realtime.NotificationSettingState

/**
 * Flips the checked state of the toggle item with the given key and republishes the item list.
 */
private class ToggleNotificationItem(private val fragment: StockNotificationSettingFragment) : (String) -> Unit {
    override fun invoke(key: String) {
        val vm = fragment.viewModelOf()
        // Nothing happens until items exist, and an unknown key leaves the list unchanged.
        val items = vm.uiState.value.items ?: return
        val index = items.indexOfFirst { it.key == key }
        if (index != -1) {
            // The matching item must be a ToggleItem; any other item type makes this cast throw.
            with(items[index] as NotificationSettingState.Item.ToggleItem) {
                isChecked.value = !isChecked.value
            }
            // The flip is stored in the item's own state, and the same list is then republished.
            vm.uiState.update { it.copy(items = items) }
        }
    }
}
