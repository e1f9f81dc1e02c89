/*
 * Pairs a list of assets with a cachedAt value kept as unparsed text.
 */
package com.torlavia.stockplus.core.model.investment

import o.JsonName as SerializedField

data class InvestmentItem(
    @SerializedField(name = "cached_at")
    val cachedAt: String,
    @SerializedField(name = "assets")
    val assets: List<Asset>
)
