package app

import java.util.Date

/** This package's name for common.DateFormats, taking a date that may not be set yet (then empty). */
object DateFormats {

    @JvmStatic
    @JvmOverloads
    fun format(date: Date?, pattern: String = common.DateFormats.pattern()): String =
        if (date == null) "" else common.DateFormats.format(date, pattern)
}
