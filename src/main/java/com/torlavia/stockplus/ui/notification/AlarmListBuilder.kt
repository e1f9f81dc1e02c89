/*
 * Fills a lazy list with the alarm settings screen: a top item, a sticky header, a bottom item,
 * then one row per alarm entry. The constructor only stores callbacks and states. Invoke receives
 * the LazyColumn's scope and forwards them to the item composables.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.State

import common.AlarmList
import common.AlarmToggle

internal class AlarmListBuilder(
    private val alarmList: AlarmList,
    private val fragment: StockNotificationSettingFragment,
    private val onEnabledChange: (Boolean) -> Unit,
    private val enabledState: State<Boolean>,
    private val onUnshare: () -> Unit,
    private val enabledState1: State<Boolean>,
    private val onTitle: (String) -> Unit,
    private val onToggle: (AlarmToggle, Boolean, Long) -> Unit,
    private val onAddAlarm: () -> Unit,
    private val onAddDone: (String, Long) -> Unit,
    private val onStockClick: (AlarmList.StockEntry) -> Unit,
    private val onGroupClick: (AlarmList.GroupEntry) -> Unit,
    private val listState: LazyListState,
    private val onClose: () -> Unit,
    private val onGroupMore: (AlarmList.GroupEntry) -> Unit,
) {
    /**
     * The order of the scope calls sets the display order, so the header stays pinned above the
     * bottom item and entry rows as they scroll.
     */
    operator fun invoke(scope: LazyListScope) {
        scope.item { AlarmListTopContent(alarmList, fragment, onEnabledChange) }
        scope.stickyHeader {
            AlarmListStickyHeader(alarmList, enabledState, fragment, onUnshare, enabledState1)
        }
        scope.item { AlarmListBottomContent(fragment) }

        // A null item list becomes an empty list, so items(0) adds no entry rows.
        val items = alarmList.items ?: emptyList()
        val alarmKey = AlarmListKeys.itemKey
        // Keys come from AlarmListKeys.itemKey when it is set. When it is null, the key provider
        // is null and LazyColumn identifies rows by position.
        val alarmContentTypeProvider: (Int) -> Any?
        var itemKeyProvider: ((Int) -> Any)? =
            if (alarmKey != null) { { index: Int -> alarmKey(index, items[index]) } } else null
        alarmContentTypeProvider = { index: Int -> alarmContentType(items, index) }
        scope.items(
            items.size,
            key = itemKeyProvider,
            contentType = alarmContentTypeProvider,
        ) { index ->
            AlarmListItem(
                items,
                index,
                alarmList,
                onTitle,
                onToggle,
                onAddAlarm,
                onAddDone,
                onStockClick,
                onGroupClick,
                listState,
                onClose,
                onGroupMore,
            )
        }
    }
}
