/*
 * Wraps a nullable list of notification settings, null by default rather than empty.
 */
package com.torlavia.stockplus.model.response

import com.torlavia.stockplus.model.data.alarm.NotificationSetting
import o.JsonName as ServerField

data class NotificationSettings(
    @ServerField(value = "notificationSettings")
    val list: List<NotificationSetting>? = null
)
