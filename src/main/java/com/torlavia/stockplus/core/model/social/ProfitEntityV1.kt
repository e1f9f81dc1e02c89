/*
 * Reads the older profit shape, where the identifier is shortenCode and the timestamp key is
 * "verifiedAtTimestamp", and converts it into ProfitEntity.
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

data class ProfitEntityV1(
    @SerializedName("avgBuyPrice")
    val avgBuyPrice: Double?,
    @SerializedName("earning")
    val earning: Double?,
    @SerializedName("earningRate")
    val earningRate: Double?,
    @SerializedName("quantity")
    val qty: Double?,
    @SerializedName("shortenCode")
    val shortenCode: String,
    @SerializedName("verifiedAt")
    val verifiedAt: String,
    @SerializedName("verifiedAtTimestamp")
    val verifiedAtTimeStamp: Long
) {
    /**
     * Copies every value unchanged and moves shortenCode into key. The timestamp keeps its value
     * but is written back under ProfitEntity's "verifiedAtTimeStamp" key.
     */
    fun toV2(): ProfitEntity {
        return ProfitEntity(
            avgBuyPrice = avgBuyPrice,
            earning = earning,
            earningRate = earningRate,
            qty = qty,
            key = shortenCode,
            verifiedAt = verifiedAt,
            verifiedAtTimeStamp = verifiedAtTimeStamp
        )
    }
}
