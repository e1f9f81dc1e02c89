/*
 * Carries dividend figures for one response: summary rates, counts and taxes, plus per-quarter and
 * per-year breakdowns held in the nested Quarter and Year types. Each property carries a FieldName
 * whose name equals the property name. Most scalars are nullable, but incomeTax and residenceTax
 * are non-null Double, and capitalGainsTax is a nullable Long rather than Double.
 */
package com.torlavia.stockplus.network.entities.quotation

import o.FieldName

/**
 * Both breakdown lists are declared non-nullable, unlike most scalar fields.
 */
data class DividendResponse(
    @field:FieldName(name = "averageDividendEarningRate")
    val averageDividendEarningRate: Double?,

    @field:FieldName(name = "dividendByQuarters")
    val dividendByQuarters: List<Quarter>,

    @field:FieldName(name = "dividendByYears")
    val dividendByYears: List<Year>,

    @field:FieldName(name = "dividendCount")
    val dividendCount: Int?,

    @field:FieldName(name = "dividendCountYear")
    val dividendCountYear: String?,

    @field:FieldName(name = "dividendProperty3YAverage")
    val dividendProperty3YAverage: Double?,

    @field:FieldName(name = "dividendEarningRate")
    val dividendEarningRate: Double?,

    @field:FieldName(name = "incomeTax")
    val incomeTax: Double,

    @field:FieldName(name = "residenceTax")
    val residenceTax: Double,

    @field:FieldName(name = "capitalGainsTax")
    val capitalGainsTax: Long?,
) {
    /**
     * Quarter requires baseDate, while its dividendDate, dividendRate and dps may be null.
     */
    data class Quarter(
        @field:FieldName(name = "baseDate")
        val baseDate: String,

        @field:FieldName(name = "dividendDate")
        val dividendDate: String?,

        @field:FieldName(name = "dividendRate")
        val dividendRate: Double?,

        @field:FieldName(name = "dps")
        val dps: Double?
    )


    /**
     * Unlike Quarter, Year allows a null baseDate.
     */
    data class Year(
        @field:FieldName(name = "baseDate")
        val baseDate: String?,

        @field:FieldName(name = "dividendEarningRate")
        val dividendEarningRate: Double?,

        @field:FieldName(name = "dividendProperty")
        val dividendProperty: Double?,

        @field:FieldName(name = "dps")
        val dps: Double?
    )
}
