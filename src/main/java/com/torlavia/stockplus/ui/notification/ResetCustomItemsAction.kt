/*
 * Resets every price alarm in the current UI state through PriceAlarm.reset, leaves other alarm
 * kinds as they are, and publishes the rebuilt list as a new state.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.runtime.toMutableStateList
import common.StockNotificationSettingUiState
import kotlinx.coroutines.flow.update

class ResetCustomItemsAction(private val fragment: StockNotificationSettingFragment) :
    () -> Unit {
    override fun invoke() {
        fragment.getViewModel().run {
            // When alarmItems is null the whole chain yields null, and the state is then updated
            // with a null list.
            val updatedCustomInfos =
                uiState.value.alarmItems?.map {
                    if (it is StockNotificationSettingUiState.AlarmItem.PriceAlarm) {
                        StockNotificationSettingUiState.AlarmItem.PriceAlarm.reset(it)
                    } else {
                        it
                    }
                }?.toMutableStateList()
            // The list is computed once before update, so a retried update reuses it unchanged.
            uiState.update {
                it.copy(
                    alarmItems = updatedCustomInfos
                )
            }
        }
    }
}
