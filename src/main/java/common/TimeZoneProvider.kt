package common

import java.time.ZoneId

/** The zone dates are shown in: the device's. */
object TimeZoneProvider {
    @JvmStatic
    fun timeZone(): ZoneId = TimeZones.defaultZone()
}
