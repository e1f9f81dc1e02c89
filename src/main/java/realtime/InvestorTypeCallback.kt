/*
 * Forwards a chosen investor type to the view model by calling updateFilter with only the
 * investorType argument named.
 */
package realtime

import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorType
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel

internal class InvestorTypeCallback(
    private val model: InvestorViewModel,
) : (InvestorType) -> Unit {
    override fun invoke(investorType: InvestorType) {
        model.updateFilter(investorType = investorType)
    }
}
