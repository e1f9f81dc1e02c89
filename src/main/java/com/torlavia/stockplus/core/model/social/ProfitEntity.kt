/*
 * Carries a verified profit snapshot identified by key, with its verification time both as text
 * and as a number. Being Serializable, it can go where Java serialization is required.
 */
package com.torlavia.stockplus.core.model.social

import java.io.Serializable

import com.google.gson.annotations.SerializedName

/**
 * The JSON key "quantity" fills qty, and the timestamp key is spelled "verifiedAtTimeStamp" with a
 * capital S.
 */
data class ProfitEntity(
    @SerializedName("avgBuyPrice")
    val avgBuyPrice: Double?,
    @SerializedName("earning")
    val earning: Double?,
    @SerializedName("earningRate")
    val earningRate: Double?,
    @SerializedName("quantity")
    val qty: Double?,
    @SerializedName("key")
    val key: String,
    @SerializedName("verifiedAt")
    val verifiedAt: String,
    @SerializedName("verifiedAtTimeStamp")
    val verifiedAtTimeStamp: Long
) : Serializable
