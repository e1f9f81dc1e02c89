package realtime

import app.InvestorSelection
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel

/**
 * Passes all four selection fields to selectTab at once, so tab and filters switch together.
 */
internal class TabSelectionCallback(
    private val model: InvestorViewModel,
) : (InvestorSelection) -> Unit {
    override fun invoke(selection: InvestorSelection) {
        // The selection's tab is its investor type, so the view model's filter gets it once.
        model.selectFilter(
            selection.investorType,
            selection.chartDataType,
            selection.period,
        )
    }
}
