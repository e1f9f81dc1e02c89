/*
 * Shows the three overseas index tabs in a view pager, with one fragment per tab. onBindingReady
 * sets the toolbar title, logs an analytics event on each tab selection, sets the adapter and
 * links the tabs to the pager. It then logs the first tab's entry and jumps to the tab named in
 * the intent. onNewIntent repeats that jump when an intent reaches an existing instance. Pager
 * positions, adapter pages and tab titles all index the shared companion tabs array.
 */
package com.torlavia.stockplus.ui.markettrend.foreign.indices

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.activity.viewModels
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.torlavia.stockplus.R
import com.torlavia.stockplus.util.setupTitleView
import databinding.ActivityMarketTrendGlobalMajorIndicesBinding
import common.AnalyticsLogger
import common.BaseBindingActivity
import realtime.GlobalIndicesFragment

/** 증시동향_해외_해외주요지수 탭 액티비티 */
class MarketTrendGlobalIndicesDetailActivity : o.HiltBaseBindingActivity<ActivityMarketTrendGlobalMajorIndicesBinding>() {
    private val viewModel: MarketTrendGlobalIndicesDetailViewModel by viewModels()

    override val layoutResId: Int = R.layout.activity_market_trend_global_major_indices

    override fun onBindingReady(binding: ActivityMarketTrendGlobalMajorIndicesBinding, savedInstanceState: Bundle?) {
        with(binding) {
            includeToolbar.toolbarTitle.text = "해외주요지수"
            this@MarketTrendGlobalIndicesDetailActivity.setupTitleView(includeToolbar.toolbarTitle)

            tabLayout.setOnSelectTab {
                AnalyticsLogger.logEvent(
                    "증시동향_해외_해외주요지수상세",
                    "화면진입",
                    "",
                    tabs[it].title,
                )
            }

            viewPager.adapter = TabAdapter(this@MarketTrendGlobalIndicesDetailActivity)
            tabLayout.attachViewPager(viewPager) { tabs[it].title }.attach()

            // Logs entry for tabs[0] unconditionally, before selectTabFromIntent runs, even when
            // the intent then moves the pager to another tab.
            AnalyticsLogger.logEvent(
                "증시동향_해외_해외주요지수상세",
                "화면진입",
                "",
                tabs[0].title,
            )

            selectTabFromIntent(intent)
        }
    }

    override fun setupObservers() {}

    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        selectTabFromIntent(intent)
    }

    private fun selectTabFromIntent(intent: Intent) {
        // Without a data URI the page is left unchanged. A missing or unknown selectedTab falls
        // back to ASIA, while "?selectedTab=europe" selects page 2.
        val data = intent.data ?: return
        val selectedTab = data.getQueryParameter("selectedTab") ?: GlobalIndicesTab.ASIA.key
        val tab = GlobalIndicesTab.findByKey(selectedTab) ?: GlobalIndicesTab.ASIA
        when (tab) {
            // These hard-coded positions must match the order of tabs, and passing false jumps
            // without a scroll animation.
            GlobalIndicesTab.ASIA -> binding.viewPager.setCurrentItem(0, false)
            GlobalIndicesTab.AMERICA -> binding.viewPager.setCurrentItem(1, false)
            GlobalIndicesTab.EUROPE -> binding.viewPager.setCurrentItem(2, false)
        }
    }

    private class TabAdapter(
        activity: MarketTrendGlobalIndicesDetailActivity,
    ) : FragmentStateAdapter(activity) {
        override fun getItemCount() = tabs.size

        override fun createFragment(position: Int): Fragment = GlobalIndicesFragment.newInstance(tabs[position])
    }

    companion object {
        /**
         * This order fixes pages 0 to 2 for the adapter, the tab titles and the when in
         * selectTabFromIntent.
         */
        private val tabs: Array<GlobalIndicesTab> = arrayOf(
            GlobalIndicesTab.ASIA,
            GlobalIndicesTab.AMERICA,
            GlobalIndicesTab.EUROPE,
        )

        fun createIntent(context: Context): Intent = Intent(context, MarketTrendGlobalIndicesDetailActivity::class.java)
    }
}
