/*
 * Holds one real-time snapshot of net price (Double) and net volume (Long) figures for each
 * investor category, plus a trade timestamp. The secondary constructor builds it from an Investor
 * message: it first fills every constructor property by position, then sets the code, streamType
 * and timestamp fields inherited from RealTimeBaseData.
 */
package com.torlavia.stockplus.core.model.realtime

import com.torlavia.quot.realtime.front.model.Investor
import o.JsonName as RealTimeField

/**
 * Each property's RealTimeField name is identical to its Kotlin name, so renaming one side alone
 * makes the two differ. Price and volume order varies by category: institution, mutual fund, the
 * etc financial institution, pension fund and private equity fund list volume before price.
 */
data class InvestorData(
    @RealTimeField(name = "individualNetPrice") val individualNetPrice: Double,
    @RealTimeField(name = "individualNetVolume") val individualNetVolume: Long,
    @RealTimeField(name = "foreignNetPrice") val foreignNetPrice: Double,
    @RealTimeField(name = "foreignNetVolume") val foreignNetVolume: Long,
    @RealTimeField(name = "institutionNetVolume") val institutionNetVolume: Long,
    @RealTimeField(name = "institutionNetPrice") val institutionNetPrice: Double,
    @RealTimeField(name = "financialInvestorNetPrice") val financialInvestorNetPrice: Double,
    @RealTimeField(name = "financialInvestorNetVolume") val financialInvestorNetVolume: Long,
    @RealTimeField(name = "insuranceCompaniesNetPrice") val insuranceCompaniesNetPrice: Double,
    @RealTimeField(name = "insuranceCompaniesNetVolume") val insuranceCompaniesNetVolume: Long,
    @RealTimeField(name = "mutualFundNetVolume") val mutualFundNetVolume: Long,
    @RealTimeField(name = "mutualFundNetPrice") val mutualFundNetPrice: Double,
    @RealTimeField(name = "bankNetPrice") val bankNetPrice: Double,
    @RealTimeField(name = "bankNetVolume") val bankNetVolume: Long,
    @RealTimeField(name = "etcFinancialInstitutionNetVolume") val etcFinancialInstitutionNetVolume: Long,
    @RealTimeField(name = "etcFinancialInstitutionNetPrice") val etcFinancialInstitutionNetPrice: Double,
    @RealTimeField(name = "pensionFundNetVolume") val pensionFundNetVolume: Long,
    @RealTimeField(name = "pensionFundNetPrice") val pensionFundNetPrice: Double,
    @RealTimeField(name = "privateEquityFundNetVolume") val privateEquityFundNetVolume: Long,
    @RealTimeField(name = "privateEquityFundNetPrice") val privateEquityFundNetPrice: Double,
    @RealTimeField(name = "etcNetPrice") val etcNetPrice: Double,
    @RealTimeField(name = "etcNetVolume") val etcNetVolume: Long,
    @RealTimeField(name = "etcCorporationNetPrice") val etcCorporationNetPrice: Double,
    @RealTimeField(name = "etcCorporationNetVolume") val etcCorporationNetVolume: Long,
    @RealTimeField(name = "etcForeignNetPrice") val etcForeignNetPrice: Double,
    @RealTimeField(name = "etcForeignNetVolume") val etcForeignNetVolume: Long,
    @RealTimeField(name = "tradeTimestamp") val tradeTimestamp: Long
) : RealTimeBaseData() {
    // Arguments are matched by position, not by name. Some adjacent parameters share a type, such
    // as institution volume after foreign volume (both Long), so a swap there would still compile.
    // The order must mirror the primary constructor exactly.
    constructor(investor: Investor) : this(
        investor.individualNetPrice,
        investor.individualNetVolume,
        investor.foreignNetPrice,
        investor.foreignNetVolume,
        investor.institutionNetVolume,
        investor.institutionNetPrice,
        investor.financialInvestorNetPrice,
        investor.financialInvestorNetVolume,
        investor.insuranceCompaniesNetPrice,
        investor.insuranceCompaniesNetVolume,
        investor.mutualFundNetVolume,
        investor.mutualFundNetPrice,
        investor.bankNetPrice,
        investor.bankNetVolume,
        investor.etcFinancialInstitutionNetVolume,
        investor.etcFinancialInstitutionNetPrice,
        investor.pensionFundNetVolume,
        investor.pensionFundNetPrice,
        investor.privateEquityFundNetVolume,
        investor.privateEquityFundNetPrice,
        investor.etcNetPrice,
        investor.etcNetVolume,
        investor.etcCorporationNetPrice,
        investor.etcCorporationNetVolume,
        investor.etcForeignNetPrice,
        investor.etcForeignNetVolume,
        investor.tradeTimestamp
    ) {
        // This body runs after the primary constructor, so only objects built from an Investor get
        // these inherited fields set here; the primary constructor alone leaves them as
        // RealTimeBaseData initializes them.
        code = investor.code
        streamType = investor.streamType.toStreamType()
        // This inherited timestamp is stored separately from tradeTimestamp; both are copied from
        // the Investor independently.
        this.timestamp = investor.timestamp
    }
}
