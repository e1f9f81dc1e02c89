package com.torlavia.stockplus.network.entities.v14.theme

import o.DateUtils

data class ThemeIndiceItem(
    val date: String,
    val value: Double,
) {
    // Epoch milliseconds of the yyyy-MM-dd date, or 0 when it cannot be parsed.
    fun dateToMs(): Long = try {
        // The pattern must match the whole yyyy-MM-dd form. Any parse exception is swallowed, not
        // rethrown.
        DateUtils.parseDate(date, "yyyy-MM-dd").time
    } catch (e: Exception) {
        // A zero result is indistinguishable from the epoch itself.
        0
    }
}
