/*
 * Flat model for one price notice entry; every value except id and isFuture is kept as a String.
 */
package com.torlavia.stockplus.core.model.alarm

data class PriceNoticeItem(
    val id: Long,
    val assetCode: String,
    val isFuture: Boolean,
    val assetName: String,
    val price: String,
    val priceArrivedTime: String,
    val memo: String,
    val scheme: String,
    val rate: String,
    val amplitudeAssetType: String
)
