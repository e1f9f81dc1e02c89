/*
 * Always calls prepareRefresh on the view model, then calls refresh only when the current
 * base-date state reports isEnabled.
 */
package realtime

import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel

internal class InvestorRefreshCallback(
    private val model: InvestorViewModel,
) : () -> Unit {
    override fun invoke() {
        model.prepareRefresh()
        if (model.baseDateState.value.isEnabled) {
            model.refresh()
        }
    }
}
