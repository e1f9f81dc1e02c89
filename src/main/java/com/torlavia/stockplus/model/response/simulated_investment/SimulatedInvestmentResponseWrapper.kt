/*
 * Generic response envelope holding a success flag, an optional message and a typed payload.
 */
package com.torlavia.stockplus.model.response.simulated_investment

import com.google.gson.annotations.SerializedName

/**
 * The payload is exposed as data but read from the JSON key value, and T is whatever payload type
 * the deserializing code asks for.
 */
data class SimulatedInvestmentResponseWrapper<T>(
    @field:SerializedName("result")
    var result: Boolean = false,
    @field:SerializedName("message")
    var message: String? = null,
    @field:SerializedName("value")
    val data: T
)
