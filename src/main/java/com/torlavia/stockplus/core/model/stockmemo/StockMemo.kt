/*
 * Holds one stock memo, with its timestamps kept as strings exactly as read by Gson.
 */
package com.torlavia.stockplus.core.model.stockmemo

import com.google.gson.annotations.SerializedName

/**
 * korName and price are var, so they can be filled in after the memo is built, while shortCode
 * stays fixed.
 */
data class StockMemo(
    @SerializedName("key")
    val key : String,
    @SerializedName("memo")
    val memo: String,
    @SerializedName("created_at")
    val createdAt: String,
    @SerializedName("updated_at")
    val updatedAt: String,
    @SerializedName("shorten_code")
    val shortCode: String? = null,
    @SerializedName("kor_name")
    var korName: String? = null,
    @SerializedName("price")
    var price: Double? = null
)
