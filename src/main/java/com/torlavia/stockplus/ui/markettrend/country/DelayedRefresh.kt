/*
 * Waits 500 ms, then asks the fragment's view model to load, using the load target and option read
 * from the fragment after the wait.
 */
package com.torlavia.stockplus.ui.markettrend.country

import kotlinx.coroutines.delay

class DelayedRefresh(private val fragment: MarketTrendCountryFragment)
{

    suspend fun invoke() {
        delay(500)
        MarketTrendCountryFragment.getViewModel(fragment).load(MarketTrendCountryFragment.getLoadTarget(fragment),
        MarketTrendCountryFragment.getLoadOption(fragment))
    }

}
