package common

import java.io.Serializable
import java.util.Calendar

/**
 * A calendar date (year, month 1-12, day of month) as the date pickers of the profit input read
 * and hand it on; it travels in fragment arguments.
 */
data class PickedDate(
    val year: Int,
    val month: Int,
    val day: Int,
) : Serializable {

    /** The same month and day in [year]; a day past that month's end (Feb 29) becomes its last day. */
    fun withYear(year: Int): PickedDate = of(year, month, minOf(day, lengthOfMonth(year, month)))

    /** The same year and day in [month]; a day past that month's end becomes its last day. */
    fun withMonth(month: Int): PickedDate = of(year, month, minOf(day, lengthOfMonth(year, month)))

    /** The last day of this date's month. */
    fun lastDayOfMonth(): PickedDate = of(year, month, lengthOfMonth(year, month))

    companion object {
        /** The earliest date the pickers offer. */
        @JvmField
        val MIN = PickedDate(1900, 1, 1)

        @JvmStatic
        fun of(year: Int, month: Int, day: Int): PickedDate = PickedDate(year, month, day)

        /** Today, in the device's time zone. */
        @JvmStatic
        fun now(): PickedDate = Calendar.getInstance().let {
            PickedDate(it.get(Calendar.YEAR), it.get(Calendar.MONTH) + 1, it.get(Calendar.DAY_OF_MONTH))
        }

        /** The number of days in [month] (1-12) of [year]. */
        @JvmStatic
        fun lengthOfMonth(year: Int, month: Int): Int = Calendar.getInstance().run {
            clear()
            set(year, month - 1, 1)
            getActualMaximum(Calendar.DAY_OF_MONTH)
        }
    }
}
