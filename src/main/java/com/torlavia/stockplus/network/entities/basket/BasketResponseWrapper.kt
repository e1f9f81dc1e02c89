package com.torlavia.stockplus.network.entities.basket

import com.google.gson.annotations.SerializedName

/** The answer of the stock-analysis (basket) server: a result code and message with its data. */
data class BasketResponseWrapper<T>(
    @SerializedName("code") val code: String? = null,
    @SerializedName("message") val message: String? = null,
    @SerializedName("data") val data: T? = null,
)
