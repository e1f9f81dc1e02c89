/*
 * Models Gson-parsed JSON for the investee and investor sides of one shortCode and dart report
 * number pair. Each side is a CompanyResponse holding an exists flag and an optional Company list.
 * Each Company derives an optional Market enum from its raw market string, and a flag from that
 * enum.
 */
package com.torlavia.stockplus.network.entities.datavalue

import com.torlavia.stockplus.core.model.master.Market
import com.google.gson.annotations.SerializedName

data class AffRelationShipResponse(
    @field:SerializedName("shortCode") val shortCode: String,
    @field:SerializedName("dart_report_no") val dartReportNo: String,
    @field:SerializedName("investee_company") val investeeCompany: CompanyResponse,
    @field:SerializedName("investor_company") val investorCompany: CompanyResponse
) {
    data class CompanyResponse(
        @field:SerializedName("exists") val exists: Boolean,
        @field:SerializedName("company_list") val companyList: List<Company>?,
    )

    data class Company(
        @field:SerializedName("shortCode") val shortCode: String,
        @field:SerializedName("link_status") val linkStatus: Boolean,
        @field:SerializedName("market") val market: String?,
        @field:SerializedName("koreanName") val koreanName: String,
        @field:SerializedName("inv_prm") val investPrm: String,
        @field:SerializedName("invstmnt_purps") val investmentPurpose: String,
        @field:SerializedName("trmend_blce_qota_rt") val endBalanceShareRatio: Double,
        @field:SerializedName("trmend_blce_qy") val endBalanceShares: Long,
        @field:SerializedName("trmend_blce_acntbk_amount") val endBalanceSharesPrice: Long,
    ) {
        /**
         * Matches the raw string against enum names exactly, so "KOSPI" gives Market.KOSPI, while
         * a null, lowercase or unknown name gives null.
         */
        val marketEnum: Market? = runCatching {
            Market.entries.firstOrNull { it.name == market }
        }.getOrNull()

        /**
         * True only for KOSPI, KOSDAQ or KONEX; a null marketEnum gives false.
         */
        val isKoreaStock: Boolean = marketEnum == Market.KOSPI || marketEnum == Market.KOSDAQ || marketEnum == Market.KONEX
    }
}
