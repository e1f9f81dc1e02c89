/*
 * Holds one stock's fundamental figures, each backing field mapped to a JSON key through FieldKey.
 * The ratios default to NaN, so a missing value differs from a real zero; marketCapitalization and
 * koreaBankBaseRate default to 0.0 instead.
 */
package app

import o.JsonName as FieldKey

data class StockFundamentals(

    @field:FieldKey(key = "id")
    val id: Long = 0L,

    @field:FieldKey(key = "wicsSectorCode")
    val wicsSectorCode: String? = null,

    @field:FieldKey(key = "salesGrowthRate3Years")
    val salesGrowthRate3Years: Double = Double.NaN,

    @field:FieldKey(key = "operatingProfitMarginRate4Quarters")
    val operatingProfitMarginRate4Quarters: Double = Double.NaN,

    @field:FieldKey(key = "per4Quarters")
    val per4Quarters: Double = Double.NaN,

    @field:FieldKey(key = "marketCapitalization")
    val marketCapitalization: Double = 0.0,

    @field:FieldKey(key = "koreaBankBaseRate")
    val koreaBankBaseRate: Double = 0.0,

    @field:FieldKey(key = "createdAt")
    val createdAt: String? = null,

    @field:FieldKey(key = "modifiedAt")
    val modifiedAt: String? = null,

    )
