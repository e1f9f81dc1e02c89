package com.torlavia.stockplus.ui.markettrend.trading.trends.investor

import androidx.fragment.app.Fragment

/**
 * Fragment provider — 주어진 Fragment 자신을 반환.
 */
class TradingTrendsInvestorFragmentProvider(
    private val fragment: Fragment,
) : () -> Fragment {

    /**
     * This always returns the fragment given at construction.
     */
    override fun invoke(): Fragment = fragment
}
