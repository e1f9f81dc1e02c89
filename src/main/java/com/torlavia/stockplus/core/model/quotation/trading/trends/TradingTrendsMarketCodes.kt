@file:JvmName("TradingTrendsMarketCodes")

package com.torlavia.stockplus.core.model.quotation.trading.trends

/*
 * The codes a market is sent and matched under: in requests, in realtime subscriptions, in the
 * type of each returned item and in deep links. Every form uses one code, the enum's name, so a
 * returned code maps back to the market it was asked for.
 */

val TradingTrendsInvestorMarket.investorMarketCode: String
    get() = name

fun investorMarketCode(market: TradingTrendsInvestorMarket): String = market.investorMarketCode

fun TradingTrendsInvestorMarket.investorMarketToCode(): String = investorMarketCode

fun TradingTrendsInvestorMarket.toMarketCode(): String = investorMarketCode

fun TradingTrendsInvestorMarket.investorMarketKey(): String = investorMarketCode

fun subscriptionCodeOf(market: TradingTrendsInvestorMarket): String = market.investorMarketCode

/** The product asked for: stocks for the two stock markets, else the derivative's kind. */
fun TradingTrendsInvestorMarket.investorMarketType(): String = when (this) {
    TradingTrendsInvestorMarket.KOSPI, TradingTrendsInvestorMarket.KOSDAQ -> "STOCK"
    TradingTrendsInvestorMarket.KOSPI_200_FUTURE -> "FUTURE"
    TradingTrendsInvestorMarket.KOSPI_200_CALL_OPTION -> "CALL_OPTION"
    TradingTrendsInvestorMarket.KOSPI_200_PUT_OPTION -> "PUT_OPTION"
    TradingTrendsInvestorMarket.KOSPI_200_MINI_FUTURE -> "MINI_FUTURE"
    TradingTrendsInvestorMarket.KOSPI_200_MINI_CALL_OPTION -> "MINI_CALL_OPTION"
    TradingTrendsInvestorMarket.KOSPI_200_MINI_PUT_OPTION -> "MINI_PUT_OPTION"
    TradingTrendsInvestorMarket.STOCK_FUTURE -> "STOCK_FUTURE"
}

fun TradingTrendsInvestorMarket.investorMarketSubtype(): String = investorMarketCode

val TradingTrendsProgramMarket.programMarketCode: String
    get() = name

fun programMarketCode(market: TradingTrendsProgramMarket): String = market.programMarketCode

fun TradingTrendsProgramMarket.programMarketToCode(): String = programMarketCode

fun TradingTrendsProgramMarket.programMarketType(): String = programMarketCode

fun TradingTrendsProgramMarket.programMarketKey(): String = programMarketCode

fun TradingTrendsProgramMarket.toRealtimeCode(): String = programMarketCode

fun TradingTrendsProgramMarket.toStreamCode(): String = programMarketCode
