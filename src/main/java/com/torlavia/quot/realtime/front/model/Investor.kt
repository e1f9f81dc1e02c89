/*
 * Holds one snapshot of net traded price and volume per investor category for a code, as a
 * serializable FrontModel subtype. Its serial name and its type property both come from TYPE.
 */
package com.torlavia.quot.realtime.front.model

import com.torlavia.quot.realtime.front.model.enums.StreamType
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * Every category field defaults to zero, so a payload that omits one decodes as 0. Code,
 * timestamp, streamType and tradeTimestamp have no default and must be present.
 */
@Serializable
@SerialName(Investor.TYPE)
data class Investor(
    override var code: String,
    override val timestamp: Long,
    override var streamType: StreamType,
    val individualNetPrice: Double = 0.0,
    val individualNetVolume: Long = 0,
    val foreignNetPrice: Double = 0.0,
    val foreignNetVolume: Long = 0,
    val institutionNetVolume: Long = 0,
    val institutionNetPrice: Double = 0.0,
    val financialInvestorNetPrice: Double = 0.0,
    val financialInvestorNetVolume: Long = 0,
    val insuranceCompaniesNetPrice: Double = 0.0,
    val insuranceCompaniesNetVolume: Long = 0,
    val mutualFundNetVolume: Long = 0,
    val mutualFundNetPrice: Double = 0.0,
    val bankNetPrice: Double = 0.0,
    val bankNetVolume: Long = 0,
    val etcFinancialInstitutionNetVolume: Long = 0,
    val etcFinancialInstitutionNetPrice: Double = 0.0,
    val pensionFundNetVolume: Long = 0,
    val pensionFundNetPrice: Double = 0.0,
    val privateEquityFundNetVolume: Long = 0,
    val privateEquityFundNetPrice: Double = 0.0,
    val etcNetPrice: Double = 0.0,
    val etcNetVolume: Long = 0,
    val etcCorporationNetPrice: Double = 0.0,
    val etcCorporationNetVolume: Long = 0,
    val etcForeignNetPrice: Double = 0.0,
    val etcForeignNetVolume: Long = 0,
    val tradeTimestamp: Long,
) : FrontModel() {

    companion object {
        const val REDIS_PREFIX = "Front.Investor"
        /**
         * Used both as the serial name and as the value of type, which keeps the two equal.
         */
        const val TYPE = "investor"
    }

    override val type: String
        get() = TYPE

    /**
     * copy() with no arguments gives a new Investor with identical values. The cast is unchecked,
     * so a T that Investor does not satisfy fails only where the caller uses the result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : FrontModel> doCopy() = copy() as T
}
