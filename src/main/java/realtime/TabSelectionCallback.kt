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
        model.selectTab(
            selection.tab,
            selection.investorType,
            selection.chartDataType,
            selection.period,
        )
    }
}
