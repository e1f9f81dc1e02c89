/*
 * Models a financial summary response as one data class holding five nested section types: company
 * profile, financial metrics, foreign ownership, sales share and stake. Each property carries an
 * ApiField annotation whose name string equals the property name. Renaming a Kotlin property
 * therefore leaves the annotated name unchanged unless the annotation is edited too. The types
 * hold no logic beyond what Kotlin data classes generate: equals, hashCode, copy and toString.
 */
package com.torlavia.stockplus.core.model.financial

import o.JsonName as ApiField

/**
 * Four of the five sections are non-null, so a value cannot be built without them. Only
 * salesShareSummary may be null, and readers must handle its absence. Each section is a single
 * object, not a list.
 */
data class FinancialSummaryResponse(
  @ApiField(name = "companySummary")
  val companySummary: Company,

  @ApiField(name = "financeSummary")
  val financeSummary: Finance,

  @ApiField(name = "foreignInvestmentSummary")
  val foreignInvestmentSummary: ForeignInvestment,

  @ApiField(name = "salesShareSummary")
  val salesShareSummary: SalesShare?,

  @ApiField(name = "stakeSummary")
  val stakeSummary: Stake,
) {

  /**
   * Every field is nullable, so any of them may be missing. Dates such as settlementDate,
   * establishmentDate and listingDate stay as raw strings and are not parsed here. Share count,
   * capitalization and the three consensus prices use Long, while parValue is the only Double.
   */
  data class Company(
    @ApiField(name = "marketCapRank")
    val marketCapRank: Int?,
    @ApiField(name = "listedShareCount")
    val listedShareCount: Long?,
    @ApiField(name = "marketCapitalization")
    val marketCapitalization: Long?,
    @ApiField(name = "wicsSectorName")
    val wicsSectorName: String?,
    @ApiField(name = "url")
    val url: String?,
    @ApiField(name = "parValue")
    val parValue: Double?,
    @ApiField(name = "settlementDate")
    val settlementDate: String?,
    @ApiField(name = "ceo")
    val ceo: String?,
    @ApiField(name = "tel")
    val tel: String?,
    @ApiField(name = "irTel")
    val irTel: String?,
    @ApiField(name = "establishmentDate")
    val establishmentDate: String?,
    @ApiField(name = "listingDate")
    val listingDate: String?,
    @ApiField(name = "consensusTargetPrice")
    val consensusTargetPrice: Long?,
    @ApiField(name = "consensusHighPrice")
    val consensusHighPrice: Long?,
    @ApiField(name = "consensusLowPrice")
    val consensusLowPrice: Long?,
  )

  /**
   * Most metrics come in ByQuarter and ByYear pairs, with baseDate and displayDate strings for
   * each period, so a new metric should keep that pairing. Every value is a nullable Double,
   * including dps, per and pbr, so consumers choose how a missing figure is shown. The
   * sector-prefixed fields sit beside the company's own margin rate, per and pbr.
   */
  data class Finance(
    @ApiField(name = "averageDividendEarningRate")
    val averageDividendEarningRate: Double?,
    @ApiField(name = "baseDateByQuarter")
    val baseDateByQuarter: String?,
    @ApiField(name = "baseDateByYear")
    val baseDateByYear: String?,
    @ApiField(name = "displayDateByQuarter")
    val displayDateByQuarter: String?,
    @ApiField(name = "displayDateByYear")
    val displayDateByYear: String?,
    @ApiField(name = "dividendEarningRate")
    val dividendEarningRate: Double?,
    @ApiField(name = "dividendProperty")
    val dividendProperty: Double?,
    @ApiField(name = "dividendProperty3YAverage")
    val dividendProperty3YAverage: Double?,
    @ApiField(name = "dps")
    val dps: Double?,
    @ApiField(name = "netProfitGrowthYoyByYear")
    val netProfitGrowthYoyByYear: Double?,
    @ApiField(name = "netProfitGrowthYoyByQuarter")
    val netProfitGrowthYoyByQuarter: Double?,
    @ApiField(name = "operatingProfitByQuarter")
    val operatingProfitByQuarter: Double?,
    @ApiField(name = "operatingProfitByYear")
    val operatingProfitByYear: Double?,
    @ApiField(name = "operatingProfitGrowthYoyByYear")
    val operatingProfitGrowthYoyByYear: Double?,
    @ApiField(name = "operatingProfitGrowthYoyByQuarter")
    val operatingProfitGrowthYoyByQuarter: Double?,
    @ApiField(name = "operatingProfitMarginRateByQuarter")
    val operatingProfitMarginRateByQuarter: Double?,
    @ApiField(name = "operatingProfitMarginRateByYear")
    val operatingProfitMarginRateByYear: Double?,
    @ApiField(name = "ownersNetProfitByQuarter")
    val ownersNetProfitByQuarter: Double?,
    @ApiField(name = "ownersNetProfitByYear")
    val ownersNetProfitByYear: Double?,
    @ApiField(name = "pbr")
    val pbr: Double?,
    @ApiField(name = "per")
    val per: Double?,
    @ApiField(name = "salesByQuarter")
    val salesByQuarter: Double?,
    @ApiField(name = "salesByYear")
    val salesByYear: Double?,
    @ApiField(name = "salesGrowthYoyByQuarter")
    val salesGrowthYoyByQuarter: Double?,
    @ApiField(name = "salesGrowthYoyByYear")
    val salesGrowthYoyByYear: Double?,
    @ApiField(name = "sectorOperatingProfitMarginRateByQuarter")
    val sectorOperatingProfitMarginRateByQuarter: Double?,
    @ApiField(name = "sectorOperatingProfitMarginRateByYear")
    val sectorOperatingProfitMarginRateByYear: Double?,
    @ApiField(name = "sectorPbr")
    val sectorPbr: Double?,
    @ApiField(name = "sectorPer")
    val sectorPer: Double?,
  )

  /**
   * Both rates are nullable Doubles, and no range is enforced here.
   */
  data class ForeignInvestment(
    @ApiField(name = "foreignOwnSharesRate")
    val foreignOwnSharesRate: Double?,
    @ApiField(name = "foreignOwnSharesChangeRate")
    val foreignOwnSharesChangeRate: Double?,
  )

  /**
   * Holds one product name with its ratio. Both may be null, and the parent may also hold no
   * SalesShare at all.
   */
  data class SalesShare(
    @ApiField(name = "mainProduct")
    val mainProduct: String?,
    @ApiField(name = "salesRatio")
    val salesRatio: Double?,
  )

  /**
   * groupSize is the only Int in this section, and all three fields may be null.
   */
  data class Stake(
    @ApiField(name = "groupSize")
    val groupSize: Int?,
    @ApiField(name = "representName")
    val representName: String?,
    @ApiField(name = "sharesRate")
    val sharesRate: Double?,
  )
}
