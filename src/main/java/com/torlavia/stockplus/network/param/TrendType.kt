/*
 * Lists price change directions from upper limit to lower limit, each with a key and a Korean
 * display name; the annotation names carry a "netchange_" prefix and differ from key.
 */
package com.torlavia.stockplus.network.param

import o.JsonName as ApiField

enum class TrendType(val key: String, val displayName: String) {
    @ApiField("netchange_upper_limit")
    UPPER_LIMIT("upper_limit", "상한가"),
    @ApiField("netchange_ascending")
    RISE("rise", "상승"),
    @ApiField("netchange_no_change")
    EVEN("even", "보합"),
    @ApiField("netchange_descending")
    FALL("fall", "하락"),
    @ApiField("netchange_lower_limit")
    LOWER_LIMIT("lower_limit", "하한가");

    companion object {
        /**
         * Matches key only, so "rise" finds RISE while "netchange_ascending" returns null.
         */
        fun fromKey(key: String) = entries.find { it.key == key }

        /** A deep link's value: the same keys. */
        fun fromValue(value: String) = fromKey(value)
    }
}
