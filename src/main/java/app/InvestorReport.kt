package app

import com.torlavia.stockplus.core.model.leadinvestor.enums.SubjectType
import o.InvestorPageState
import com.torlavia.stockplus.R

/**
 * The investor tab's report page as its screen (InvestorReportScreen) reads it: whether there is
 * data, the notice shown instead of the table when the period is not open to the user, the
 * groups' prices, accumulated volumes and ratios, and the lead investor.
 */
class InvestorReport(private val state: InvestorPageState) {
    val hasData: Boolean get() = state.investorPrices != null || state.investorVolumes != null || state.investorRatios != null

    /**
     * Why the period's figures are not shown (null when they are). Stored, not computed, so the
     * screen can test it and then read it as a String.
     */
    val noDataMessage: String? = if (state.permission) null else state.investorLabel

    val priceItems: List<Pair<Double, Double>>? get() = state.investorPrices

    val accVolumes: List<Long>? get() = state.investorVolumes

    val proportions: List<Double>? get() = state.investorRatios

    /** Whether there were enough trades to name a lead investor. */
    val hasEnoughData: Boolean get() = state.investorValidation

    val subjectType: SubjectType? get() = state.investorType

    val hasSubject: Boolean get() = state.investorType != null

    /** The icon beside the lead investor's name that tells there is more about it. */
    val infoIcon: Int get() = R.drawable.ic16_m_help

    /** What the lead investor question names when there is none to show: the chosen period. */
    val subjectLabel: String? get() = state.periodText
}
