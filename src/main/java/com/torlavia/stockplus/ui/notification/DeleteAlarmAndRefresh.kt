/*
 * Deletes one stock alarm through the alarm API and, when a response comes back, brings local
 * state in line with it. It clears favorite alarm flags, shows a toast, posts a delete event and
 * adjusts the alarm counts. A null response skips all of these steps.
 */
package com.torlavia.stockplus.ui.notification

import android.widget.Toast

import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.manager.StockAlarm

import kotlinx.coroutines.flow.updateAndGet

import org.greenrobot.eventbus.EventBus

private suspend fun StockNotificationSettingViewModel.deleteAlarmAndRefresh(id: String) {
    userApiAlarm.deleteAlarm(
        alarmId = id
    )
        ?.let { response ->

            response.alarm.assetCode?.let { code ->
                if (!response.isAlarmOn()) {
                    // 알람이 꺼진 종목은 로컬 관심 종목 정보에서 알람 표시 해제
                    FavoriteAssetManager.getFavoriteAssets().filter { it.asset.code.equals(code, true) }.forEach {
                        // Codes are compared ignoring case, so every favorite entry with a
                        // matching code loses its alarm flag.
                        it.hasAlarm = false
                    }
                }
            }

            toastManager.show(
                message = "알림이 삭제되었습니다.",
                duration = Toast.LENGTH_SHORT,
                forceUpdate = true
            )

            FindFlag(response.alarm)

            // Subscribers get the deleted alarm's key along with its asset code, wrapped in a
            // one-element list.
            EventBus.getDefault().post(
                StockAlarm.DeleteEventWithAssetCodes(
                    assetCodes = listOf(
                        response.alarm.assetCode ?: ""
                    ),
                    id = response.alarm.key
                )
            )

            // This guard keeps registeredCount from going below zero; at 0, neither the UI state
            // nor the server counts change.
            if (_uiState.value.registeredCount > 0) {
                // updateAndGet returns the new state, so the server gets the counts after the
                // change: 3 registered and 2 remaining become 2 and 3.
                _uiState.updateAndGet {
                    it.copy(
                        isAlarmOn = false,
                        remainedAvailableCount = it.remainedAvailableCount + 1,
                        registeredCount = it.registeredCount - 1
                    )
                }.let {
                    userApiAlarm.updateAlarmCount(
                        availableCount = it.remainedAvailableCount,
                        registeredCount = it.registeredCount,
                        alarmPrice = it.currentPrice
                    )
                }
            }
        }
}
