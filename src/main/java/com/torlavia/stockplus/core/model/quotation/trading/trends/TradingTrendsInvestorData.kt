package com.torlavia.stockplus.core.model.quotation.trading.trends

import com.google.gson.annotations.SerializedName

/** One figure per investor group, as the trading trends API sends it. */
data class TradingTrendsInvestorData(
    @field:SerializedName("individual")
    val individual: Double = 0.0,

    @field:SerializedName("institution")
    val institution: Double = 0.0,

    @field:SerializedName("foreign")
    val foreign: Double = 0.0,

    @field:SerializedName("financialInvestor")
    val financialInvestor: Double = 0.0,

    @field:SerializedName("insuranceCompanies")
    val insuranceCompanies: Double = 0.0,

    @field:SerializedName("mutualFund")
    val mutualFund: Double = 0.0,

    @field:SerializedName("bank")
    val bank: Double = 0.0,

    @field:SerializedName("etcFinancialInstitution")
    val etcFinancialInstitution: Double = 0.0,

    @field:SerializedName("pensionFund")
    val pensionFund: Double = 0.0,

    @field:SerializedName("privateEquityFund")
    val privateEquityFund: Double = 0.0,

    @field:SerializedName("etcCorporation")
    val etcCorporation: Double = 0.0,

    @field:SerializedName("etcForeign")
    val etcForeign: Double = 0.0
)
