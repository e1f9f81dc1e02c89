/*
 * Builds one page fragment for each Tabs entry for the result ViewPager2, so the pager has exactly
 * as many pages as the enum has entries. Pages map to tabs by their order in Tabs.entries, so
 * pager position 0 is whichever tab is declared first.
 */
package com.torlavia.stockplus.ui.integrated.result

import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter

import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment.Tabs
import com.torlavia.stockplus.ui.integrated.result.ai.IntegratedSearchAiKeywordFragment
import com.torlavia.stockplus.ui.integrated.result.community.IntegratedSearchCommunityFragment
import com.torlavia.stockplus.ui.integrated.result.disclosure.IntegratedSearchDisclosureFragment
import com.torlavia.stockplus.ui.integrated.result.learning.IntegratedSearchLearningFragment
import com.torlavia.stockplus.ui.integrated.result.news.IntegratedSearchNewsFragment
import com.torlavia.stockplus.ui.integrated.result.stock.IntegratedSearchStockFragment
import com.torlavia.stockplus.ui.integrated.result.theme.IntegratedSearchThemeFragment
import com.torlavia.stockplus.ui.integrated.result.total.IntegratedSearchTotalFragment

/**
 * Passing the result fragment ties the pages to its child FragmentManager and its lifecycle.
 */
internal class TabPagerAdapter(fragment: IntegratedSearchResultFragment) : FragmentStateAdapter(fragment) {
    override fun getItemCount(): Int = Tabs.entries.size

    /**
     * The pager position indexes Tabs.entries directly, so reordering the enum reorders the pages.
     * The when has no else branch, so a new entry fails to compile until it gets a branch here.
     * newInstance takes no arguments, so no page is given the keyword when it is created.
     */
    override fun createFragment(position: Int): Fragment = when (Tabs.entries[position]) {
        Tabs.TOTAL -> IntegratedSearchTotalFragment.newInstance()
        Tabs.STOCKS -> IntegratedSearchStockFragment.newInstance()
        Tabs.THEME -> IntegratedSearchThemeFragment.newInstance()
        Tabs.AI_KEYWORD -> IntegratedSearchAiKeywordFragment.newInstance()
        Tabs.NEWS -> IntegratedSearchNewsFragment.newInstance()
        Tabs.DISCLOSURE -> IntegratedSearchDisclosureFragment.newInstance()
        Tabs.COMMUNITY -> IntegratedSearchCommunityFragment.newInstance()
        Tabs.LEARNING -> IntegratedSearchLearningFragment.newInstance()
    }
}
