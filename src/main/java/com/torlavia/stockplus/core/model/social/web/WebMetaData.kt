/*
 * Header nested in each web payload class; absent JSON fields default to an empty type and a zero
 * timestamp.
 */
package com.torlavia.stockplus.core.model.social.web

import com.google.gson.annotations.SerializedName

data class WebMetaData(
    @JvmField
    @field:SerializedName("type")
    var type: String,
    @JvmField
    @field:SerializedName("lastUpdateTimestamp")
    var lastUpdateTimestamp: Long
)
{
    constructor() : this("", 0L)
}
