/*
 * Refresh callback that asks the table fragment's view model to reload each time it is invoked.
 */
package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

/**
 * 새로고침 콜백 — viewModel.reload().
 */
class TradingTrendsInvestorRefreshCallback(
    private val fragment: TradingTrendsInvestorTableFragment,
) : () -> Unit {

    override fun invoke() {
        TradingTrendsInvestorTableFragment.viewModelOf(fragment).reload()
    }
}
