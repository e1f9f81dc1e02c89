/*
 * Groups a category label with its list of MajorAsset entries from JSON.
 */
package com.torlavia.stockplus.core.model.asset

import o.JsonKey

data class AssetsMajorData(
    @JsonKey("category") val category: String,
    @JsonKey("assets") val majorAssets: List<MajorAsset>,
)
