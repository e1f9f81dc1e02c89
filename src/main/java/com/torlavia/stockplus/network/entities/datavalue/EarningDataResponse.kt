/*
 * Data classes describing a JSON response that carries one earnings record, with each property's
 * backing field annotated with the JSON key it maps to. The top level holds a status code and a
 * Detail, and Detail may in turn hold a Consensus.
 */
package com.torlavia.stockplus.network.entities.datavalue

import o.JsonName

data class EarningDataResponse(
    @field:JsonName("status") val status: Int,
    @field:JsonName("detail") val detail: Detail
) {
    /**
     * Only dartReportNo and quarter are non-null. No property has a default, so every value must
     * be passed when constructing one. The two compare properties use names that differ from their
     * JSON keys.
     */
    data class Detail(
        @field:JsonName("dart_report_no") val dartReportNo: String,
        @field:JsonName("quarter") val quarter: Int,
        @field:JsonName("last_year_info") val lastYearInfo: String?,
        @field:JsonName("release_date_info") val releaseDateInfo: String?,
        @field:JsonName("estimated_earning") val estimatedEarning: Long?,
        @field:JsonName("confirmed_earning") val confirmedEarning: Long?,
        @field:JsonName("consensus") val consensus: Consensus?,
        @field:JsonName("consensus_ratio") val consensusRatio: Double?,
        @field:JsonName("consensus_value") val consensusValue: Long?,
        @field:JsonName("consensus_status") val consensusStatus: String?,
        @field:JsonName("quarter_on_ly_quarter_ratio") val lastYearQuarterCompareRatio: Double?,
        @field:JsonName("quarter_on_ly_quarter_status") val lastYearQuarterCompareStatus: String?,
        @field:JsonName("year") val year: Int?,
        @field:JsonName("unit_error") val unitError: Boolean?
    )

    /**
     * All three fields are nullable and are reached only through Detail.consensus.
     */
    data class Consensus(
        @field:JsonName("value") val value: Long?,
        @field:JsonName("valid") val valid: Boolean?,
        @field:JsonName("msg") val msg: String?
    )
}
