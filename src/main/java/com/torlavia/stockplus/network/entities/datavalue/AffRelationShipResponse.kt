package com.torlavia.stockplus.network.entities.datavalue

import com.torlavia.stockplus.core.model.master.Market
import o.mergeTransportInfo

/**
 * Investee and investor sides are always present; emptiness is carried inside each
 * CompanyResponse.
 */
data class AffRelationShipResponse(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "shortCode") val shortCode: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "dart_report_no") val dartReportNo: String,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "investee_company") val investeeCompany: CompanyResponse,
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "investor_company") val investorCompany: CompanyResponse
) {
    /**
     * The company list may be null even when exists is set, so readers must handle both fields
     * independently.
     */
    data class CompanyResponse(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "exists") val exists: Boolean,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "company_list") val companyList: List<Company>?,
    )

    data class Company(
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "shortCode") val shortCode: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "link_status") val linkStatus: Boolean,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "market") val market: String?,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "koreanName") val koreanName: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "inv_prm") val investPrm: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "invstmnt_purps") val investmentPurpose: String,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "trmend_blce_qota_rt") val endBalanceShareRatio: Double,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "trmend_blce_qy") val endBalanceShares: Long,
        @field:mergeTransportInfo(ProtoBufTypeBuilder = "trmend_blce_acntbk_amount") val endBalanceSharesPrice: Long,
    ) {
        /**
         * Matches by exact enum constant name, so a null market or any unlisted or differently
         * cased value yields null rather than throwing.
         */
        val marketEnum: Market? = runCatching {
            Market.entries.firstOrNull { it.name == market }
        }.getOrNull()

        /**
         * A null marketEnum counts as not a Korea stock; only the three listed domestic markets
         * qualify.
         */
        val isKoreaStock: Boolean = marketEnum == Market.KOSPI || marketEnum == Market.KOSDAQ || marketEnum == Market.KONEX
    }
}
