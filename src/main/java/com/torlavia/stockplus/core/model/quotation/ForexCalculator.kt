/*
 * Holds one currency's exchange-rate record, with each field named by a JsonKey.
 */
package com.torlavia.stockplus.core.model.quotation

import o.JsonKey

/**
 * Every field has a default, so this builds with no arguments: zero numbers, an empty
 * currencyCode, and null for the other text.
 */
data class ForexCalculator(
    @JsonKey(value = "currencyCode") val currencyCode: String = "",
    @JsonKey(value = "currencyName") val currencyName: String? = null,
    @JsonKey(value = "date") val date: String? = null,
    @JsonKey(value = "time") val time: String? = null,
    @JsonKey(value = "baseRate") val baseRate: Double = 0.0,
    @JsonKey(value = "country") val country: String? = null,
    @JsonKey(value = "currencyUnit") val currencyUnit: Int = 0,
)
