/*
 * Describes a quotation payload of share counts and rates, which Gson fills field by field using
 * the JSON key in each SerializedName annotation.
 */
package com.torlavia.stockplus.network.entities.quotation

import com.google.gson.annotations.SerializedName

data class ForeignInvestmentResponse(
    @SerializedName("freeFloatCount") val freeFloatCount: Long?,
    @SerializedName("freeFloatRate") val freeFloatRate: Double?,
    @SerializedName("limitSharesCount") val limitSharesCount: Long,
    @SerializedName("limitSharesRate") val limitSharesRate: Double,
    @SerializedName("listedSharesCount") val listedSharesCount: Long,
    @SerializedName("ownSharesCount") val ownSharesCount: Long,
    @SerializedName("ownSharesRate") val ownSharesRate: Double,
    @SerializedName("reductionRate") val reductionRate: Double
)
