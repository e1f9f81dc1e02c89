package shared

import common.TimeZones
import java.util.TimeZone

/** The overseas market's time zone (New York), in which the overseas lists' times are shown. */
object MarketTimeZones {
    @JvmStatic
    fun get(): TimeZone = TimeZones.us()
}
