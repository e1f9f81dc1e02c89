/*
 * Holds a theme record: key, name, country, image, stock count, a nested ThemeRate and a list of
 * representative ThemeStockEntity items.
 */
package com.torlavia.stockplus.network.entities.v14.theme

import o.JsonField

/**
 * desc and lastModifiedAt may be null, and shareLink is the only property with a default, null, so
 * callers can omit it.
 */
data class ThemeEntity(
    @JsonField(name = "key") val key: Long,
    @JsonField(name = "name") val name: String,
    @JsonField(name = "country") val country: String,
    @JsonField(name = "image_url") val imageUrl: String,
    @JsonField(name = "desc") val desc: String?,
    @JsonField(name = "total_stocks_count") val totalStocksCount: Int,
    @JsonField(name = "last_modified_at") val lastModifiedAt: Long?,
    @JsonField(name = "theme_rate") val themeRate: ThemeRate,
    @JsonField(name = "representative_stocks") val representativeStocks: List<ThemeStockEntity>,
    @JsonField(name = "share_link") val shareLink: String? = null,
)
