package o

import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.model.data.alarm.NotificationSetting

/** The stored alarm switches the wake check reads: the alarm settings (NotificationSettingsStore). */
typealias AlarmSettingStore = AlarmSettings

/** The stored switches of [kind]; null until they are loaded. */
fun AlarmSettings.findSetting(kind: AlarmKind): NotificationSetting? = getSetting(kind)
