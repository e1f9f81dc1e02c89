package common

/**
 * How a market's trade dates and times are read: the zone ([zoneId], e.g. a futures master's
 * zoneId) that its tradeDate/tradeTime strings are given in.
 */
data class DateTimeFormatItem(val zoneId: String)
