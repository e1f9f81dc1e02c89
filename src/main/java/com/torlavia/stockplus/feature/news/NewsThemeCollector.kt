/*
 * Renders a theme state into the fragment's themeTabs: country tab, formatted update time, then
 * one ThemeItem per theme.
 */
package com.torlavia.stockplus.feature.news

import com.torlavia.stockplus.feature.news.viewmodels.StrictNewsViewModel
import com.torlavia.stockplus.ui.theme.ThemeCountry
import kotlinx.coroutines.flow.FlowCollector
import o.ThemeList
import o.TextViewFormatter

class NewsThemeCollector(private val fragment: StrictNewsFragment) :
    FlowCollector<StrictNewsViewModel.ThemeState> {
    override suspend fun emit(value: StrictNewsViewModel.ThemeState) {
        fragment.binding.themeTabs.setSelectedTab(
            when (value.country) {
                // KOREA selects tab 0 and USA tab 1; the when must cover every ThemeCountry, so a
                // new value needs an index here.
                ThemeCountry.KOREA -> 0
                ThemeCountry.USA -> 1
            }
        )
        fragment.binding.themeTabs.setUpdatedAt(
            TextViewFormatter.formatUpdatedAt(
                value.updatedAt,
                value.country
            )
        )
        // Each ThemeItem carries both the formatted rate text and the raw themeRate.rate.
        fragment.binding.themeTabs.setItems(
            value.themes.map { item ->
                ThemeList.ThemeItem(
                    item.key,
                    item.name,
                    item.imageUrl,
                    TextViewFormatter.formatRateText(item, false),
                    item.themeRate.rate
                )
            }
        )
    }
}
