/*
 * Chooses the single event to emit for an unshare request, testing in order a USA realtime
 * permission guard, the hard alarm limit, the limit including pending additions, and whether an
 * asset is selected. The first failing check emits its event and returns. Otherwise UnshareWithKey
 * is sent, carrying preparedUnshareCollisionItem only when shareId matches the resolved asset
 * title.
 */
package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationGuideBottomSheet
import o.StockNotificationSettingViewEvent

internal suspend fun StockNotificationSettingViewModel.runUnshareCollision(
    contents: Boolean,
    shareName: String,
    turnOn: Boolean,
    shareId: String
) {
    // Read once, so every check below sees the same counts even if _uiState changes while an emit
    // suspends.
    val state = _uiState.value
    countryCheck@ run {
        if (contents) {
            // Runs only when contents is true; otherwise the permission guard is skipped entirely.
            if (!checkIsRealtimePermissionEnabledPoint.isPermitted(ExchangeCountry.USA)) {
                val captured = state.maxAlarmCount
                _events.emit(
                    StockNotificationSettingViewEvent.HandleGuideBottomSheet(
                        type = NotificationGuideBottomSheet.Companion.Type.NEED_REALTIME_USA,
                        maxAlarmCount = captured,
                        code = shareName
                    )
                )
                return
            }
        }
    }
    // Uses >=, so reaching the limit exactly already blocks: alarmCount 1500 with maxAlarmCount
    // 1500 shows MAX_ALARM_COUNT.
    if (state.alarmCount >= state.maxAlarmCount) {
        val captured = state.maxAlarmCount
        _events.emit(
            StockNotificationSettingViewEvent.HandleGuideBottomSheet(
                type = NotificationGuideBottomSheet.Companion.Type.MAX_ALARM_COUNT,
                maxAlarmCount = captured,
                code = shareName
            )
        )
        return
    }
    // Example: alarmCount 1495, pendingAddCount 10 and maxAlarmCount 1500 pass the check above,
    // but 1505 exceeds 1500, so InvalidFullAlarmCountForAll is emitted.
    val futureCount = state.alarmCount + state.pendingAddCount
    // True when the pending additions would exceed the limit.
    if (futureCount > state.maxAlarmCount) {
        _events.emit(
            StockNotificationSettingViewEvent.InvalidFullAlarmCountForAll(
                alarm = turnOn,
                name = shareId
            )
        )
        return
    }
    val currentCode = selectedAssetCode
    if (currentCode.isNullOrEmpty()) {
        _events.emit(
            StockNotificationSettingViewEvent.UnshareWithKey(
                key = shareId,
                turnOn = turnOn
            )
        )
        return
    }
    // The title is the looked-up asset name when the bundle is ready, falling back to the code
    // itself if the lookup returns null.
    val title = if (isMarketAndAssetNameBundleReady) {
        val currentCode = selectedAssetCode ?: ""
        nameRepository.getAssetName(currentCode)?.name ?: selectedAssetCode
    } else {
        selectedAssetCode
    }
    val preparedItem = preparedUnshareCollisionItem
    // Both conditions are needed to attach detail; a null prepared item or a shareId differing
    // from title sends the plain key event.
    val event = if (preparedItem != null && shareId == title) {
        StockNotificationSettingViewEvent.UnshareWithKey(
            key = shareId,
            turnOn = turnOn,
            detail = preparedItem
        )
    } else {
        StockNotificationSettingViewEvent.UnshareWithKey(
            key = shareId,
            turnOn = turnOn
        )
    }
    _events.emit(event)
}
