/*
 * Carries a list of investment information entries and a single entry; both are nullable, so
 * either may be absent.
 */
package com.torlavia.stockplus.core.model.investment

import o.JsonName as SerializedField

data class InvestmentInformationData(
    @SerializedField(name = "investment_informations")
    val investmentInformations: List<InvestmentInformation>?,
    @SerializedField(name = "investment_information")
    val investmentInformation: InvestmentInformation?
)
