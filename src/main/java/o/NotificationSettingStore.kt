/*
 * Reads and updates notification settings per AlarmKind: a title and a setting per kind, three
 * boolean alarm flags written in one call, and a refresh.
 */
package o

import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.model.data.alarm.NotificationSetting

interface NotificationSettingStore {
    fun updateNotificationSetting(
        alarmKind: AlarmKind,
        dateAlarmValue: Boolean,
        priceAlarmValue: Boolean,
        priceChangeAlarmValue: Boolean,
    )

    fun getAlarmTitle(alarmKind: AlarmKind): String
    fun getNotificationSetting(alarmKind: AlarmKind): NotificationSetting


    fun refresh()


}
