/*
 * Predicate that keeps only notification setting items whose asset code equals the given alarm's
 * asset code.
 */
package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.core.model.alarm.Alarm
import realtime.NotificationSettingState

class AlarmAssetFilter(private val alarm: Alarm) : (NotificationSettingState.Item) -> Boolean {
    override fun invoke(item: NotificationSettingState.Item): Boolean =
        item.assetCode == alarm.assetCode
}
