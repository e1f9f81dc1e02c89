/*
 * Names the two interval rankings, rise and fall, each with matching annotation name and key.
 */
package com.torlavia.stockplus.network.param

import o.JsonName as ApiField

enum class IntervalCollectionKey(val key: String) {
    @ApiField("top_rate_of_rise")
    TopRateOfRise("top_rate_of_rise"),
    @ApiField("top_rate_of_fall")
    TopRateOfFall("top_rate_of_fall");
}
