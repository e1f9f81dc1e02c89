package com.torlavia.stockplus.core.model.quotation.trading.trends

import o.mergeTransportInfo

/** One figure per investor group, as the trading trends API sends it. */
data class TradingTrendsInvestorData(
    @field:mergeTransportInfo(ProtoBufTypeBuilder = "individual")
    val individual: Double = 0.0,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "institution")
    val institution: Double = 0.0,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "foreign")
    val foreign: Double = 0.0,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "financialInvestor")
    val financialInvestor: Double = 0.0,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "insuranceCompanies")
    val insuranceCompanies: Double = 0.0,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "mutualFund")
    val mutualFund: Double = 0.0,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "bank")
    val bank: Double = 0.0,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "etcFinancialInstitution")
    val etcFinancialInstitution: Double = 0.0,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "pensionFund")
    val pensionFund: Double = 0.0,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "privateEquityFund")
    val privateEquityFund: Double = 0.0,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "etcCorporation")
    val etcCorporation: Double = 0.0,

    @field:mergeTransportInfo(ProtoBufTypeBuilder = "etcForeign")
    val etcForeign: Double = 0.0
)
