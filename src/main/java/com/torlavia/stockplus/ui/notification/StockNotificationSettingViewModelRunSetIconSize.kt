/*
 * Rebuilds the alarm settings state: it loads the asset code and alarm group detail, requests
 * symbols for all group asset codes in one comma-joined call, maps them into list items and writes
 * them to _uiState. A null detail only sets isError and returns before any symbol request. Refresh
 * is emitted after the state update, and only when forceSync is true.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.runtime.mutableStateOf
import com.torlavia.stockplus.model.data.alarm.AlarmKind
import kotlinx.coroutines.flow.update
import o.StockNotificationSettingViewEvent

internal suspend fun StockNotificationSettingViewModel.runSetIconSize(
    init: Boolean,
    groupCode: String,
    forceSync: Boolean
) {
    // On the initial load this step is skipped, so isLoading and isWatchList keep their current
    // values.
    if (!init) {
        _uiState.update {
            it.copy(
                isLoading = true,
                isWatchList = mutableStateOf(settingPriceAlertManager.isEnabled())
            )
        }
    }
    val assetCode = loadAssetCode()
    val detail = loadAlarmGroupsDetail(assetCode)
    if (detail == null) {
        _uiState.update {
            it.copy(isError = true)
        }
        return
    }
    val codes: String = detail.alarmGroups.joinToString(",") { it.asset.code }
    val alarmSymbols = alarmApiService.getAlarmSymbols(codes).orEmpty()
    val items =
        mapToAlarmStockItem(detail.alarmGroups, alarmSymbols, groupCode)
    _uiState.update {
        it.copy(
            isError = false,
            isLoading = false,
            price = alarmStringPoolDataSource.getPrice(AlarmKind.Alarm),
            maxAvailableCount = detail.availableCount,
            alarmCount = detail.registeredCount,
            isFreePoint = detail.usablePoint?.toInt() ?: 0,
            minTotalPrice = detail.alarmPrice,
            isEditMode = false,
            list = items,
            maxAlarmCount = if ((detail.availableCount + detail.registeredCount) > 1500) {
                6000
            } else {
                1500
            },
            initializedAt = System.currentTimeMillis()
        )
    }
    if (forceSync) {
        _events.emit(StockNotificationSettingViewEvent.Refresh())
    }
}
