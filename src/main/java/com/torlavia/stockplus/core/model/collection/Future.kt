/*
 * Holds one futures contract record, each field tied to a snake_case key through the TransportInfo
 * annotation.
 */
package com.torlavia.stockplus.core.model.collection

import o.JsonName as TransportInfo

data class Future(
    @field:TransportInfo("base_date") val baseDate: String,
    @field:TransportInfo("expiration_date") val expirationDate: String,
    @field:TransportInfo("english_name") val englishName: String,
    @field:TransportInfo("korean_name") val koreanName: String,
    @field:TransportInfo("represent_name") val representName: String,
    @field:TransportInfo("code") val code: String,
    @field:TransportInfo("short_code") val shortCode: String,
    @field:TransportInfo("exchange_country") val exchangeCountry: String,
    @field:TransportInfo("market") val market: String,
    @field:TransportInfo("zone_id") val zoneId: String,
    @field:TransportInfo("delayed_min") val delayedMin: String,
    @field:TransportInfo("timestamp") val timestamp: Long,
)
