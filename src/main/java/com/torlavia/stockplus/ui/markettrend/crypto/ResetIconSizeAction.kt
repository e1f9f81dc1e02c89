/*
 * Implements a no-argument callback that sets the fragment's view model selected index to 0.
 */
package com.torlavia.stockplus.ui.markettrend.crypto

internal class ResetIconSizeAction(private val fragment: MarketTrendCryptoCurrencyFragment) : () -> Unit {
    override fun invoke() {
        fragment.viewModel().selectedIndex.value = 0
    }
}
