/*
 * Holds one financial statement record for a ticker: dates as plain strings, and ratios, growth
 * rates, profit, balance-sheet and cash-flow figures as nullable Doubles. It also holds PROFIT or
 * DEFICIT markers as TurnTo values. Each property carries a FieldName annotation naming its key,
 * placed on the backing field rather than on the constructor parameter. The only non-null members
 * are tickerSymbol and the Boolean tagged isConnect, so a record cannot be built without them,
 * while every other figure may be absent. Consensus records are told apart only by the type
 * string, which isConsensus checks.
 */
package com.torlavia.stockplus.model.data.quotation.financial

import o.FieldName

/**
 * As a data class, equals, hashCode and copy cover every constructor property, so two records that
 * differ only in createdAt or modifiedAt are unequal.
 */
data class FinancialStatement(
    @field:FieldName("baseDate") val baseDate: String?,
    @field:FieldName("displayDate") val displayDate: String?,
    @field:FieldName("createdAt") val createdAt: String?,
    @field:FieldName("currentRatio") val currentRatio: Double?,
    @field:FieldName("debtRatio") val debtRatio: Double?,
    @field:FieldName("eps") val eps: Double?,
    @field:FieldName("grossMargin") val grossMargin: Double?,
    @field:FieldName("grossProfitGrowthQoq") val grossProfitGrowthQoq: Double?,
    @field:FieldName("grossProfitGrowthYoy") val grossProfitGrowthYoy: Double?,
    @field:FieldName("id") val id: Long?,
    @field:FieldName("interestCoverageRatio") val interestCoverageRatio: Double?,
    @field:FieldName("isConnect") val isIsConnect: Boolean,
    @field:FieldName("modifiedAt") val modifiedAt: String?,
    @field:FieldName("netIncome") val netIncome: Double?,
    @field:FieldName("netProfitTurnTo") val netProfitTurnTo: TurnTo?,
    @field:FieldName("netProfitGrowthQoq") val netProfitGrowthQoq: Double?,
    @field:FieldName("netProfitGrowthYoy") val netProfitGrowthYoy: Double?,
    @field:FieldName("netProfitMarginRate") val netProfitMarginRate: Double?,
    @field:FieldName("netWorkingCapitalRatio") val netWorkingCapitalRatio: Double?,
    @field:FieldName("operatingProfit") val operatingProfit: Double?,
    @field:FieldName("operatingProfitTurnTo") val operatingProfitTurnTo: TurnTo?,
    @field:FieldName("operatingProfitGrowthQoq") val operatingProfitGrowthQoq: Double?,
    @field:FieldName("operatingProfitGrowthYoy") val operatingProfitGrowthYoy: Double?,
    @field:FieldName("operatingProfitMarginRate") val operatingProfitMarginRate: Double?,
    @field:FieldName("operatingProfitRatio") val operatingProfitRatio: Double?,
    @field:FieldName("ownersNetProfit") val ownersNetProfit: Double?,
    @field:FieldName("pbr") val pbr: Double?,
    @field:FieldName("per") val per: Double?,
    @field:FieldName("roa") val roa: Double?,
    @field:FieldName("roaTtm") val roaTtm: Double?,
    @field:FieldName("roe") val roe: Double?,
    @field:FieldName("roeNormal") val roeNormal: Double?,
    @field:FieldName("roeOwnerMainTtm") val roeOwnerMainTtm: Double?,
    @field:FieldName("roeOwnerTtm") val roeOwnerTtm: Double?,
    @field:FieldName("roeTtm") val roeTtm: Double?,
    @field:FieldName("roic") val roic: Double?,
    @field:FieldName("sales") val sales: Double?,
    @field:FieldName("salesTurnTo") val salesTurnTo: TurnTo?,
    @field:FieldName("salesAccountsReceivable") val salesAccountsReceivable: Double?,
    @field:FieldName("salesGrowthQoq") val salesGrowthQoq: Double?,
    @field:FieldName("salesGrowthYoy") val salesGrowthYoy: Double?,
    @field:FieldName("salesTotalAsset") val salesTotalAsset: Double?,
    @field:FieldName("state") val state: String?,
    @field:FieldName("term") val term: String?,
    @field:FieldName("threeTermAverageEps") val threeTermAverageEps: Double?,
    @field:FieldName("tickerSymbol") val tickerSymbol: String,
    @field:FieldName("type") val type: String?,
    @field:FieldName("assetTotal") val assetTotal: Double?,
    @field:FieldName("assetTotalGrowthYoy") val assetTotalGrowthYoy: Double?,
    @field:FieldName("debtTotal") val debtTotal: Double?,
    @field:FieldName("debtTotalGrowthYoy") val debtTotalGrowthYoy: Double?,
    @field:FieldName("stakeholdersEquity") val stakeholdersEquity: Double?,
    @field:FieldName("stakeholdersEquityGrowthYoy") val stakeholdersEquityGrowthYoy: Double?,
    @field:FieldName("operatingCashFlow") val operatingCashFlow: Double?,
    @field:FieldName("invertingCashFlow") val invertingCashFlow: Double?,
    @field:FieldName("financingCashFlow") val financingCashFlow: Double?,
) {
    // Computed again on each read from type, with an exact, case-sensitive match: a null type or
    // "consensus" in lower case both give false.
    val isConsensus : Boolean
        get() = type == "CONSENSUS"

    // Supplies the values for netProfitTurnTo, operatingProfitTurnTo and salesTurnTo; those fields
    // are nullable, so a missing marker is null rather than a third constant.
    enum class TurnTo {
        PROFIT,
        DEFICIT,
    }
}
