/*
 * Gson-mapped asset component whose raw type string is resolved to an AssetComponentType on each
 * read.
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

/**
 * 에셋 구성 요소 엔티티
 */
data class AssetComponent(
    @field:SerializedName("assetKey")
    val assetKey: String,
    @field:SerializedName("exchangeCountry")
    val exchangeCountry: String?,
    @field:SerializedName("name")
    val name: String,
    @field:SerializedName("type")
    val type: String,
) {
    /**
     * Recomputed on every access; an unrecognized type string yields null instead of throwing.
     */
    val typeEnum: AssetComponentType? get() = AssetComponentType.findIgnoreUnknownProperties(type)
    val isFuture: Boolean get() = typeEnum == AssetComponentType.FUTURE
}
