/*
 * Singleton handler that accepts a notification setting, an enabled flag and a numeric value, and
 * discards all three.
 */
package com.torlavia.stockplus.ui.notification

import com.torlavia.stockplus.model.data.alarm.NotificationSetting

internal object NoOpSettingAction :
    (NotificationSetting, Boolean, Long) -> Unit {
    override fun invoke(
        setting: NotificationSetting,
        enabled: Boolean,
        value: Long,
    ) = Unit
}
