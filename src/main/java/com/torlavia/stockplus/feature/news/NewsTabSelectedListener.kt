/*
 * Handles a theme tab selection: it marks the tab, switches the view model's country and logs the
 * choice.
 */
package com.torlavia.stockplus.feature.news

import com.torlavia.stockplus.ui.theme.ThemeCountry
import realtime.EventLogger
import realtime.TabHolder

internal class NewsTabSelectedListener(
    private val tabHolder: TabHolder,
    private val fragment: StrictNewsFragment
) : (Int) -> Unit {
    override fun invoke(selectIdx: Int) {
        tabHolder.tabs.setSelectedTab(selectIdx)

        // Tab 0 is the Korean market, every other tab the US market
        val country = if (selectIdx == 0) ThemeCountry.KOREA else ThemeCountry.USA

        fragment.viewModel.updateCountry(country)

        // The logged label is the chosen country's title, so index 3, for example, logs the US
        // title.
        EventLogger.logEvent(
            "뉴스/정보",
            "테마탭선택",
            country.title,
            null,
            24
        )
    }
}
