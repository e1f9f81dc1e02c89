package com.torlavia.stockplus.ui.chart

import kotlinx.coroutines.flow.FlowCollector
import model.OrderButtonState

class OrderButtonCollector(
    private val fragment: DetailChartFragment
) : FlowCollector<OrderButtonState?> {

    override suspend fun emit(value: OrderButtonState?) {
        // Null states are ignored, so the current visibility stays as it was.
        value?.let { info ->
            // Any state other than HIDDEN shows the button only if the fragment allows it
            if (info == OrderButtonState.HIDDEN) {
                fragment.viewModel().setOrderButtonVisibility(false)
            } else if (DetailChartFragment.isOrderButtonAllowed(fragment)) {
                fragment.viewModel().setOrderButtonVisibility(true)
            }
        }
    }
}
