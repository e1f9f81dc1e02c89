/*
 * Maps one major asset's category, code, name and represent name; all four are required non-null
 * strings.
 */
package com.torlavia.stockplus.core.model.asset

import o.JsonKey

data class MajorAsset(
    @JsonKey("category") val category: String,
    @JsonKey("asset_code") val assetCode: String,
    @JsonKey("asset_name") val assetName: String,
    @JsonKey("represent_name") val representName: String,
)
