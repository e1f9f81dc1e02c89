package common

import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorIntervalSummary
import com.torlavia.stockplus.core.model.leadinvestor.QuantLeadInvestorSummary
import com.torlavia.stockplus.core.model.stock.Stock

/**
 * The stock detail's investor tab: whether the shown item is a stock with lead investor data to
 * ask for ([hasStock]) and whether the tab has asked for it since the stock was chosen, and how
 * the investor screen shows its panel.
 */
data class InvestorUiState(
    val hasStock: Boolean = false,
    val isLoaded: Boolean = false,
    // The investor screen's panel: opened in full, with nothing to show, its type list shown.
    val isExpanded: Boolean = false,
    val isEmpty: Boolean = false,
    val showTypeList: Boolean = false,
) {
    /** The tab still has to load the stock's data. */
    val shouldLoad: Boolean get() = hasStock && !isLoaded
}

/** The lead investor summary of the shown stock, as last loaded. */
data class InvestorSummaryState(
    val summary: QuantLeadInvestorSummary? = null,
)

/** The investor groups' trading figures per period of the shown stock, as last loaded. */
data class InvestorTradeState(
    val intervals: QuantLeadInvestorIntervalSummary? = null,
)

/** Whether this is a stock of the master data: it has a short code. */
fun Stock.hasStock(): Boolean = shortCode.isNotBlank()
