/*
 * Pairs an asset code with a count, read from asset_code and count.
 */
package com.torlavia.stockplus.core.model.meta

import com.google.gson.annotations.SerializedName

data class MetaItem(
    @field:SerializedName("asset_code")
    val assetCode: String,
    @field:SerializedName("count")
    val count: Int
)
