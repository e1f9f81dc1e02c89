/*
 * Animates the lazy list back to item 0 each time the fragment's alarm kind stream emits Alarm,
 * and suspends for as long as that collection runs.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.foundation.lazy.LazyListState
import androidx.lifecycle.asFlow
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.launch

private suspend fun observeAlarmKind(
    fragment: StockNotificationSettingFragment,
    scope: CoroutineScope,
    state: LazyListState,
) {
    // Scroll back to the top whenever the alarm kind switches to Alarm.
    fragment.uiState().alarmKind.asFlow().filter {
        it == AlarmKind.Alarm
    }.collectLatest {
        // Launching in the passed scope lets collectLatest cancel only this short block on the
        // next emission, not a scroll animation already under way.
        scope.launch {
            state.animateScrollToItem(0)
        }
    }
}
