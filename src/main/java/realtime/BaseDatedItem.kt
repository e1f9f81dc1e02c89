package realtime

import java.util.Date

/**
 * Base of the calendar's items: the date an item stands for and its day of the month.
 */
open class BaseDatedItem(
    open val date: Date,
    open val dayOfMonth: Int,
)
