package support

import java.time.ZoneId
import java.util.Locale

/** The home market's zone and the date format its holiday table is keyed by ("yyyy.MM.dd"). */
object MarketConfig {
    private val ZONE: ZoneId = ZoneId.of("Asia/Seoul")

    @JvmStatic
    fun zoneId(): ZoneId = ZONE

    @JvmStatic
    fun dateTimeFormatter(): TextFormatter = TextFormatter.ofPattern("yyyy.MM.dd", Locale.KOREA).withZone(ZONE)
}
