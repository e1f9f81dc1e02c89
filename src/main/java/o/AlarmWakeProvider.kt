package o

import com.torlavia.stockplus.model.data.alarm.AlarmKind

/**
 * Tells whether alarms of the given kind should wake the device.
 */
interface AlarmWakeProvider {
    fun isWakeEnabled(kind: AlarmKind): Boolean

    /** Whether alarms of the given kind are on, as the alarm screens show it. */
    fun getAlarmState(kind: AlarmKind): Boolean = isWakeEnabled(kind)
}
