package common

import java.time.ZoneId

/** The Korean market's clock: its dates and times are Seoul's. */
object MarketTime {
    @JvmStatic
    fun zone(): ZoneId = ZoneId.of("Asia/Seoul")
}
