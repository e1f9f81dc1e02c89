/*
 * Holds one row of investor trading trends for a market at a timestamp. Each investor group has a
 * figure paired with a matching Volume field.
 */
package app

import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket

/**
 * As a data class, equality covers every field. Two rows that differ in any single group's figure
 * are therefore not equal.
 */
data class TradingTrendsInvestorTableItem(
  val market: TradingTrendsInvestorMarket,
  val timestamp: Long,
  val showPrice: Boolean,
  val individual: Double,
  val individualVolume: Double,
  val foreign: Double,
  val foreignVolume: Double,
  val institution: Double,
  val institutionVolume: Double,
  val financialInvestor: Double,
  val financialInvestorVolume: Double,
  val insurance: Double,
  val insuranceVolume: Double,
  val mutualFund: Double,
  val mutualFundVolume: Double,
  val bank: Double,
  val bankVolume: Double,
  val etcFinancialInstitution: Double,
  val etcFinancialInstitutionVolume: Double,
  val pensionFund: Double,
  val pensionFundVolume: Double,
  val privateEquityFund: Double,
  val privateEquityFundVolume: Double,
  val etcCorporation: Double,
  val etcCorporationVolume: Double,
  val etcForeign: Double,
  val etcForeignVolume: Double
)
