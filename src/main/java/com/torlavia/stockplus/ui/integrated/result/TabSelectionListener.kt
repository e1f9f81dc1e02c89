/*
 * Keeps tab styling, analytics and content in step with tab changes. The selected tab's text turns
 * bold and the previous one turns normal, a click is logged when the fragment allows it, and the
 * content is refreshed. Reselecting a tab sends that tab to the view model instead.
 */
package com.torlavia.stockplus.ui.integrated.result

import android.graphics.Typeface

import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment.Tabs
import com.google.android.material.tabs.TabLayout

import o.getTabTextView

internal class TabSelectionListener(
    private val tabLayout: TabLayout,
    private val fragment: IntegratedSearchResultFragment,
) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        tabLayout.getTabTextView(tab.position).setTypeface(null, Typeface.BOLD)
        // shouldTrackTab lets the fragment skip the event, so selections it does not mark for
        // tracking still restyle and refresh but are not logged.
        if (fragment.shouldTrackTab) {
            fragment.amplitudeTracker.trackSearchClick(
                category = "그룹/탭_클릭",
                page = "통합검색",
                subPage = "상단탭",
                tabInfo = IntegratedSearchResultFragment.tabLabel(tab.position),
            )
        }
        fragment.refreshContent()
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tabLayout.getTabTextView(tab.position).setTypeface(null, Typeface.NORMAL)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        // The position maps to Tabs by enum order, the same order TabPagerAdapter uses for its
        // pages.
        fragment.resultViewModel.onTabSelected(Tabs.entries[tab.position])
    }
}
