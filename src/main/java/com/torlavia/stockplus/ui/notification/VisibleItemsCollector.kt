/*
 * Reads the lazy list's current layout and returns the items on screen, in layout order.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.lazy.LazyListState
import model.NotificationSettingModel

/**
 * Only entries whose key is a NotificationSettingModel.Item are kept, so the result is empty when
 * no such rows are visible.
 */
internal class VisibleItemsCollector(private val state: LazyListState) : () -> List<NotificationSettingModel.Item> {
    override fun invoke(): List<NotificationSettingModel.Item> =
        state.layoutInfo.visibleItemsInfo.mapNotNull { itemInfo ->
            itemInfo.key as? NotificationSettingModel.Item
        }
}
