/*
 * Supplies the view model store of the lazily resolved owner; the owner is resolved on the first
 * invocation, not at construction.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStore provider — owner.value.viewModelStore 반환.
 */
class TradingTrendsInvestorViewModelStoreProvider(
    private val owner: Lazy<ViewModelStoreOwner>,
) : () -> ViewModelStore {

    override fun invoke(): ViewModelStore = owner.value.viewModelStore
}
