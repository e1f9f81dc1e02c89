/*
 * Handles tab changes on the theme detail screen. The selected tab's text turns bold and the
 * unselected tab's text returns to normal. Selecting a tab stores that tab's index in the view
 * model, starts a theme reload, logs the tab title with the theme's country and scrolls the list
 * back to the top. Reselecting a tab only scrolls the list in reselectViews to the top.
 */
package com.torlavia.stockplus.ui.theme.detail

import android.graphics.Typeface
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.google.android.material.tabs.TabLayout
import kotlinx.coroutines.launch
import realtime.EventLogger
import app.TabLayoutUtils
import realtime.ThemeCountryMapper
import realtime.ThemeDetailViews

class ThemeDetailTabListener(
    private val tabs: TabLayout,
    private val activity: ThemeDetailActivity,
    private var views: ThemeDetailViews,
    private var reselectViews: ThemeDetailViews,
) : TabLayout.OnTabSelectedListener{

    override fun onTabSelected(tab: TabLayout.Tab) {
        TabLayoutUtils.getTabTextView(tabs, tab.position).setTypeface(null, Typeface.BOLD)
        val position = tab.position
        val viewModel = activity.viewModel
        // tabTypes is indexed by tab position, so it needs an entry for every tab in the same
        // order as the tabs.
        viewModel.updateCustomInfoIndex = ThemeDetailActivity.tabTypes[position].index
        // The load runs in viewModelScope, so it outlives this callback and is cancelled only when
        // the view model is cleared.
        viewModel.viewModelScope.launch {
            viewModel.loadTheme()
        }
        val tabTitle = ThemeDetailActivity.tabTypes[position].title
        val selectedTheme = activity.viewModel.selectedTheme.value
        // Falls back to Korea when no theme is selected or it has no country
        EventLogger.logEvent(
            "\ud14c\ub9c8\uc0c1\uc138", "\uae30\uac04\ud0ed\uc120\ud0dd", tabTitle,
            (selectedTheme?.let { ThemeCountryMapper.toCountry(it) } ?: ThemeCountry.KOREA).title
        )
        // Selecting a tab scrolls the list in views, while reselecting scrolls the list in
        // reselectViews. Both return to the first item.
        views.recyclerView.scrollToPosition(0)
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        TabLayoutUtils.getTabTextView(tabs, tab.position).setTypeface(null, Typeface.NORMAL)
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        reselectViews.recyclerView.scrollToPosition(0)
    }
}
