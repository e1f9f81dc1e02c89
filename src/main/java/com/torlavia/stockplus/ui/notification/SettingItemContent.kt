/*
 * Renders one row of a lazy notification-settings list and chooses its layout from the type of the
 * UI item at the given index. A toggle item gets a clickable box holding a ToggleRow, an action
 * item gets a clickable box holding an ActionRow, and a divider gets a SettingDivider; any other
 * type draws nothing. Each callback passed in is wrapped in a small function object bound to the
 * current item, so the rows report plain events. The shared settingState's isEnabled flag is
 * passed to every toggle and action row.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import realtime.ActionRow
import realtime.NotificationSettingState
import realtime.NotificationSettingState.StockNotificationUiItem
import realtime.Schedule
import realtime.SettingDivider
import realtime.ToggleRow
import realtime.itemClickable

/**
 * The items and callbacks are held once, so a single instance can serve as the item-content lambda
 * for every index of the list.
 */
class SettingItemContent(
    private val items: List<StockNotificationUiItem>,
    private val settingState: NotificationSettingState,
    private val onKeySelected: (String) -> Unit,
    private val onScheduleChanged: (Schedule, Boolean, Long) -> Unit,
    private val onDetailClicked: () -> Unit,
    private val onRowClicked: (Schedule?, Toggles) -> Unit,
    private val onToggleClicked: (StockNotificationUiItem) -> Unit,
    private val onActionClicked: (StockNotificationUiItem) -> Unit,
    private val lazyListState: LazyListState,
    private val onOpenAppDetailSettings: () -> Unit,
    private val onActionChecked: (Boolean) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Indexing throws if index is past the end of items, so the list's item count must equal
        // items.size.
        when (val item = this.items[index]) {
            is StockNotificationUiItem.Toggle -> {
                // A 12 dp gap goes above each toggle except the one at index 0, so the list starts
                // without a leading gap.
                if (index > 0) {
                    Spacer(modifier = Modifier.height(12.dp))
                }
                // A tap on the box runs ToggleItemOnClick. That selects the item's key when
                // settings are enabled and otherwise reports the item's schedule state.
                Box(
                    modifier = Modifier.itemClickable(
                        ToggleItemOnClick(
                            state = settingState,
                            onKeySelected = onKeySelected,
                            item = item,
                            onScheduleChanged = onScheduleChanged,
                        )
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // The switch, detail and row taps each get their own wrapper bound to this
                    // item. ToggleDetailClick receives both onDetailClicked and onRowClicked.
                    ToggleRow(
                        userSettingItem = item,
                        settingsEnabled = settingState.isEnabled,
                        onToggleChanged = ToggleCheckedChanged(
                            onKeySelected = onKeySelected,
                            item = item,
                        ),
                        onToggleDetailClicked = ToggleDetailClick(
                            userSettingItem = item,
                            onDetailClicked = onDetailClicked,
                            onRowClicked = onRowClicked,
                        ),
                        onToggleClicked = ToggleSettingsClick(
                            onToggleClicked = onToggleClicked,
                            userSettingItem = item,
                        ),
                    )
                }
            }

            is StockNotificationUiItem.Action -> {
                // Action rows get no leading spacer. The box tap and ActionValueChanged both
                // forward this item to onActionClicked.
                Box(
                    modifier = Modifier.itemClickable(
                        ActionItemOnClick(
                            onActionClicked = onActionClicked,
                            userSettingItem = item,
                        )
                    ),
                    contentAlignment = Alignment.TopStart,
                ) {
                    // Only action rows receive lazyListState and the app-detail-settings opener.
                    ActionRow(
                        lazyListState = lazyListState,
                        settingsEnabled = settingState.isEnabled,
                        userSettingItem = item,
                        onOpenAppDetailSettings = onOpenAppDetailSettings,
                        onActionChecked = ActionCheckedChanged(
                            onActionChecked = onActionChecked,
                            userSettingItem = item,
                        ),
                        onValueChanged = ActionValueChanged(
                            onActionClicked = onActionClicked,
                            userSettingItem = item,
                        ),
                    )
                }
            }

            is StockNotificationUiItem.Divider -> {
                // Dividers are not clickable and do not read settingState.
                SettingDivider()
            }

            else -> {}
        }
    }
}
