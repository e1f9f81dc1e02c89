package o

import java.time.ZoneId
import java.util.Date

/** Market-zone dates as the chart-analysis news list writes them (see common.DateFormats). */
object DateUtils {
    /** The zone market dates are read in (Seoul). */
    @JvmStatic
    fun zoneId(): ZoneId = common.DateFormats.zone()

    /** [date] in [pattern]. */
    @JvmStatic
    fun format(date: Date, pattern: String): String = common.DateFormats.format(date, pattern)

    /** The same as [format]; the market-alarm rows call it so. */
    @JvmStatic
    fun formatDate(date: Date, pattern: String): String = format(date, pattern)
}
