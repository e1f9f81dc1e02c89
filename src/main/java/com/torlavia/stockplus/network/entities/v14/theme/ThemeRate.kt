/*
 * Pairs a theme rate with an Int period.
 */
package com.torlavia.stockplus.network.entities.v14.theme

import o.JsonField

data class ThemeRate(
    @JsonField(name = "rate") val rate: Double,
    @JsonField(name = "period") val period: Int,
) {
    companion object {
        /**
         * Returns a new zeroed ThemeRate with rate 0.0 and period 0.
         */
        fun empty() =
            ThemeRate(0.0, 0)
    }
}
