package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import androidx.lifecycle.ViewModelStoreOwner

/**
 * ViewModelStoreOwner provider — 감싼 provider 의 결과를 반환.
 */
class TradingTrendsInvestorOwnerProvider(
    private val provider: () -> ViewModelStoreOwner,
) : () -> ViewModelStoreOwner {

    /**
     * This delegates on every call, with no caching.
     */
    override fun invoke(): ViewModelStoreOwner = provider()
}
