/*
 * Renders the alarm settings list as a LazyColumn with 16dp of bottom padding. Content builds an
 * AlarmListBuilder from the held callbacks and states and runs it as the column's content lambda,
 * so the builder's item order becomes the list order. The same LazyListState drives the column and
 * is also handed to the builder for its rows.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

import common.AlarmList
import common.AlarmToggle

internal class AlarmListContent(
    private val modifier: Modifier,
    private val state: LazyListState,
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
    private val onClose: () -> Unit,
    private val onGroupMore: (AlarmList.GroupEntry) -> Unit,
) {
    @Composable
    fun Content() {
        // Content makes a new builder on each recomposition. The builder keeps only references to
        // these constructor values, so rebuilding it carries no list state across.
        val builder = AlarmListBuilder(
            alarmList,
            fragment,
            onEnabledChange,
            enabledState,
            onUnshare,
            enabledState1,
            onTitle,
            onToggle,
            onAddAlarm,
            onAddDone,
            onStockClick,
            onGroupClick,
            state,
            onClose,
            onGroupMore,
        )
        LazyColumn(
            modifier = modifier,
            state = state,
            contentPadding = PaddingValues(bottom = 16.dp),
            content = { builder(this) },
        )
    }
}
