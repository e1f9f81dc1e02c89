/*
 * Writes a button state onto the fragment's action button and icon: enabled flag, label and icon
 * visibility.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.core.view.isVisible
import com.torlavia.stockplus.feature.detail.orderbook.OrderbookViewModel
import kotlinx.coroutines.flow.FlowCollector

class StateVisibilityCollector(
    private val fragment: DetailOrderbookFragment
) : FlowCollector<Any?> {
    override suspend fun emit(value: Any?) {
        // Any value that is not a ButtonState makes this cast throw.
        val state = value as OrderbookViewModel.ButtonState
        fragment.binding.apply {
            actionButton.isEnabled = state.enabled
            actionButton.text = state.text
            actionIcon.isVisible = state.iconVisible
        }
    }
}
