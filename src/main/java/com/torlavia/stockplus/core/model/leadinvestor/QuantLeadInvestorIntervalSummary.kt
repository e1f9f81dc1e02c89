/*
 * Bundles four optional per-period investor intervals with a required set of per-period validity
 * flags, read from JSON through JsonField keys, where the key "isValid" feeds validation. Callers
 * pass a LeadInvestorPeriod to the two lookup methods instead of reading fields directly. Both
 * lookups branch over the same four periods plus null, so adding a period means updating both when
 * expressions.
 */
package com.torlavia.stockplus.core.model.leadinvestor

import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod
import o.JsonField

data class QuantLeadInvestorIntervalSummary(
    @field:JsonField("days3")
    val days3: InvestorInterval? = null,
    @field:JsonField("days20")
    val days20: InvestorInterval? = null,
    @field:JsonField("days60")
    val days60: InvestorInterval? = null,
    @field:JsonField("days120")
    val days120: InvestorInterval? = null,
    @field:JsonField("isValid")
    val validation: Validation,
) {
    /**
     * Returns the interval for the period: null when the period is null, and also null when that
     * period's key was absent, because each interval defaults to null.
     */
    fun getInvestorInterval(
        period: LeadInvestorPeriod?,
    ) = when (period) {
        LeadInvestorPeriod.DAYS_3 -> days3
        LeadInvestorPeriod.DAYS_20 -> days20
        LeadInvestorPeriod.DAYS_60 -> days60
        LeadInvestorPeriod.DAYS_120 -> days120
        null -> null
    }

    /**
     * Reads the matching flag from validation; a null period yields false, so an unselected period
     * is treated as not valid.
     */
    fun getValidation(
        period: LeadInvestorPeriod?,
    ) = when (period) {
        LeadInvestorPeriod.DAYS_3 -> validation.days3
        LeadInvestorPeriod.DAYS_20 -> validation.days20
        LeadInvestorPeriod.DAYS_60 -> validation.days60
        LeadInvestorPeriod.DAYS_120 -> validation.days120
        null -> false
    }

    /**
     * Mutable flags that default to false when not passed to the constructor.
     */
    data class Validation(
        @field:JsonField("days3")
        var days3: Boolean = false,
        @field:JsonField("days20")
        var days20: Boolean = false,
        @field:JsonField("days60")
        var days60: Boolean = false,
        @field:JsonField("days120")
        var days120: Boolean = false,
    )
}
