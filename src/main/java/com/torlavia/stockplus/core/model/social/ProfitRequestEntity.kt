/*
 * Pairs a required token with an optional attachedProfit string under the same Gson JSON keys.
 */
package com.torlavia.stockplus.core.model.social

import com.google.gson.annotations.SerializedName

data class ProfitRequestEntity(
    @SerializedName("attachedProfit")
    val attachedProfit: String?,
    @SerializedName("token")
    val token: String
)
