/*
 * Watches the index of the last visible list item; when it is the final item, the view model's
 * pending shipping address is taken once and passed to requestShippingAddresses.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.snapshotFlow
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

private suspend fun observeLastItem(
    state: LazyListState,
    fragment: StockNotificationSettingFragment,
) {
    // With 10 items, index 9 matches 10 - 1; a null index from an empty layout never equals a
    // count minus one.
    snapshotFlow { state.layoutInfo.visibleItemsInfo.lastOrNull()?.index }.collectLatest { index: Int? ->
        // Once the list is scrolled to its last item, consume the pending value and request more.
        if (index == state.layoutInfo.totalItemsCount - 1) {
            fragment.viewModelOf().apply {
                val address: String? = pendingShippingAddress
                if (address != null) {
                    // Cleared before launching, so later layout emissions at the end find null and
                    // send no second request.
                    this.pendingShippingAddress = null
                    viewModelScope.launch {
                        requestShippingAddresses(address)
                    }
                }
            }
        }
    }
}
