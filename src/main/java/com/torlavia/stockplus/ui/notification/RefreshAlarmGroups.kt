/*
 * Reloads the alarm groups for a code and merges them into the UI state. Loading is flagged first.
 * A null result sets the error flag and stops. Otherwise, groups for the current asset are
 * dropped, their assets are fetched, and the counts, price and new group state are written back.
 */
package com.torlavia.stockplus.ui.notification

import androidx.compose.runtime.toMutableStateList

import kotlinx.coroutines.flow.update

private suspend fun StockNotificationSettingViewModel.refreshAlarmGroups(code: String) {
    val currentState = _uiState
    currentState.update {
        it.copy(
            isLoading = true
        )
    }

    val groups = alarmGroups(code)
    if (groups == null) {
        currentState.update {
            it.copy(
                isError = true,
                isLoading = false
            )
        }
        return
    }

    // 현재 자산 코드와 다른 알람 그룹만 남김
    val filteredAlarmGroups = groups.alarmGroups.filter { group ->
        group.asset.code != currentAssetCode()
    }
    // Assets are fetched only when there are groups left; otherwise the groups are built with no
    // assets.
    val codes = if (filteredAlarmGroups.isEmpty()) {
        emptyList()
    } else {
        filteredAlarmGroups
            .map { it.asset.code }
            .joinToString(",")
            .let {
                // All codes go in one comma-separated request, e.g. codes A and B become "A,B"; a
                // null reply counts as no assets.
                userApiAlarm.getAssets(it)
            } ?: emptyList()
    }

    val groupState = createAlarmGroupState(
        alarmGroups = filteredAlarmGroups,
        assets = codes,
        isSelfAlarm = null
    )

    currentState.update {
        // A missing usablePoint becomes 0. If the existing alarmGroups list is null, it stays null
        // and the new group state is not added.
        it.copy(
            isLoading = false,
            isError = false,
            registeredCount = groups.registeredCount,
            usablePoint = groups.usablePoint?.toInt() ?: 0,
            remainedAvailableCount = groups.availableCount,
            currentPrice = groups.alarmPrice,
            alarmGroups = currentState.value.alarmGroups?.let { list ->
                list + groupState
            }?.toMutableStateList()
        )
    }
}
