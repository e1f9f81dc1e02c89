/*
 * Forwards a chosen lead-investor period to the view model by calling updateFilter with only the
 * period argument named.
 */
package realtime

import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel

internal class PeriodCallback(
    private val model: InvestorViewModel,
) : (LeadInvestorPeriod) -> Unit {
    override fun invoke(period: LeadInvestorPeriod) {
        model.updateFilter(period = period)
    }
}
