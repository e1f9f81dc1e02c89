/*
 * Lists the interval periods from today to 120 days, with upper-case annotation names and
 * lower-case keys.
 */
package com.torlavia.stockplus.network.param

import o.JsonName as ApiField

enum class IntervalType(val key: String) {
    @ApiField("TODAY")
    TODAY("today"),
    @ApiField("DAYS_5")
    DAYS_5("days_5"),
    @ApiField("DAYS_20")
    DAYS_20("days_20"),
    @ApiField("DAYS_60")
    DAYS_60("days_60"),
    @ApiField("DAYS_120")
    DAYS_120("days_120");

    companion object {
        /**
         * Matches key exactly and returns null when nothing matches, so "TODAY" gives null and
         * only "today" finds TODAY.
         */
        fun fromKey(key: String) = entries.find { it.key == key }

        /** A deep link's value: the same keys. */
        fun fromValue(value: String) = fromKey(value)
    }
}
