package o

import com.torlavia.stockplus.core.model.leadinvestor.enums.SubjectType

/**
 * The investor tab's report page: the lead investor and demand score of the stock, whether the user
 * may see the chosen period ([permission], else [investorLabel] tells why not), and the individual,
 * foreign and institution figures of that period (average buy/sell prices, net volumes, their ratios).
 */
data class InvestorPageState(
    val screen: String = "",
    val investorType: SubjectType? = null,
    val demandScore: Int = 0,
    val summaryEnabled: Boolean = false,
    val permission: Boolean = false,
    val investorLabel: String? = null,
    val investorValidation: Boolean = false,
    val investorPrices: List<Pair<Double, Double>>? = null,
    val investorVolumes: List<Long>? = null,
    val investorRatios: List<Double>? = null,
    /** The chosen period as the page names it ("최근 20일"). */
    val periodText: String? = null,
)
