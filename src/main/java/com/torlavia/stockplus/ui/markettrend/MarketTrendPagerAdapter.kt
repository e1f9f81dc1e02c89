/*
 * Feeds ViewPager2 one page per MarketTrendTab entry, building a new fragment for each requested
 * position.
 */
package com.torlavia.stockplus.ui.markettrend

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.ui.markettrend.country.MarketTrendCountryFragment
import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyFragment
import com.torlavia.stockplus.ui.markettrend.exchange.MarketTrendExchangeFragment
import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureFragment
import com.torlavia.stockplus.ui.markettrend.global.MarketTrendGlobalFragment
import com.torlavia.stockplus.view.fragment.main.model.MarketTrendTab
import o.IpoFragment

/**
 * Passing the fragment ties page fragments to its child fragment manager and lifecycle.
 */
internal class MarketTrendPagerAdapter(fragment: MarketTrendFragment) : FragmentStateAdapter(fragment) {
    /**
     * Count follows the enum, so extra entries add pages without matching branches.
     */
    override fun getItemCount(): Int = MarketTrendTab.entries.size

    /**
     * Position 0 and any index outside 1..5 show the country page; for example, position 6 from a
     * seventh entry would too.
     */
    override fun createFragment(position: Int): Fragment = when(position) {
        1 -> MarketTrendGlobalFragment.newInstance()
        2 -> MarketTrendExchangeFragment.newInstance()
        3 -> MarketTrendFutureFragment.newInstance()
        4 -> MarketTrendCryptoCurrencyFragment.newInstance()
        5 -> IpoFragment.newInstance()
        else -> MarketTrendCountryFragment.newInstance()
    }
}
