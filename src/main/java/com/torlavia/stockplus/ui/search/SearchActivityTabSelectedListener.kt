/*
 * Reacts to search tab changes. It bolds the selected title, logs an analytics event that records
 * whether entry came from a swipe or a click, and writes the tab back to the view model on
 * reselection.
 */
package com.torlavia.stockplus.ui.search

import androidx.core.text.HtmlCompat
import com.google.android.material.tabs.TabLayout
import common.AnalyticsLogger

class SearchActivityTabSelectedListener(private val activity: SearchActivity) : TabLayout.OnTabSelectedListener {
    override fun onTabSelected(tab: TabLayout.Tab) {
        // 선택된 탭 제목은 굵게 표시
        tab.apply {
            this.text?.let {
                // Wraps the text in b tags and parses it as HTML to get bold styling.
                this.text = HtmlCompat.fromHtml("<b>$it</b>", HtmlCompat.FROM_HTML_MODE_LEGACY)
            }
        }
        val viewItem = activity.viewModel.tabs[tab.position]
        AnalyticsLogger.logEvent(
            major = "\uc885\ubaa9\uac80\uc0c9",
            action = "\uac80\uc0c9 \ud0ed \uc9c4\uc785",
            itemId = if (activity.isSwipe) "Swipe" else "Click",
            itemTitle = viewItem.tab.schemeQuery
        )
        // 스와이프 상태는 한 번 기록한 뒤 초기화
        if (activity.isSwipe) {
            // Reset here so that later click selections are logged as Click.
            activity.isSwipe = false
        }
    }

    override fun onTabUnselected(tab: TabLayout.Tab) {
        tab.apply {
            this.text?.let {
                // Rebuilding a plain string from the styled text drops the bold span.
                this.text = "$it"
            }
        }
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
        activity.viewModel.selectedTab.value = activity.viewModel.tabs[tab.position].tab
    }
}
