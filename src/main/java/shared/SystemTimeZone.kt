package shared

import java.time.ZoneId

/** A time zone the news list shows dates in. */
class SystemTimeZone(val zoneId: ZoneId) {
    companion object {
        /** The device's time zone. */
        @JvmStatic
        fun current(): SystemTimeZone = SystemTimeZone(ZoneId.systemDefault())
    }
}
