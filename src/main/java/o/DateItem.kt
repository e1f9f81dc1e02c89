/*
 * Holds one Date, mutable through date, and passes its view type to the ListEntry constructor.
 */
package o

import java.util.Date

public open class DateItem(public var date: Date, viewType: Int) : ListEntry(viewType)
