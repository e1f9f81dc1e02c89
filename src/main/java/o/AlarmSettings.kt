package o

import com.torlavia.stockplus.model.data.alarm.AlarmKind
import com.torlavia.stockplus.model.data.alarm.NotificationSetting

/**
 * The sound, vibration and alert switches of each alarm kind, as the server keeps them.
 */
interface AlarmSettings {

    /** Fetches every kind's switches from the server into the local cache. */
    fun load()

    /** The cached switches of [kind]; null until they are loaded. */
    fun getSetting(kind: AlarmKind): NotificationSetting?

    /** A short text naming the switches of [kind] that are on. */
    fun getSoundSummary(kind: AlarmKind): String

    /** Stores the switches of [kind] locally at once and sends them to the server. */
    fun updateSetting(kind: AlarmKind, sound: Boolean, vibrate: Boolean, alert: Boolean)

    /** [getSetting] under the name the mode dialog reads it by. */
    fun getNotificationSetting(kind: AlarmKind): NotificationSetting? = getSetting(kind)

    /** [updateSetting] under the name the mode dialog stores it by. */
    fun setNotificationSetting(kind: AlarmKind, isSoundChecked: Boolean, isVibrateChecked: Boolean, isAlertChecked: Boolean) =
        updateSetting(kind, isSoundChecked, isVibrateChecked, isAlertChecked)
}
