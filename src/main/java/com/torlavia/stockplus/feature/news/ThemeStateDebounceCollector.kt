/*
 * Debounces theme states into NewsThemeCollector; start suspends while collecting.
 */
package com.torlavia.stockplus.feature.news

import com.torlavia.stockplus.feature.news.viewmodels.StrictNewsViewModel
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

class ThemeStateDebounceCollector(
    private val flow: StateFlow<StrictNewsViewModel.ThemeState>,
    private val timeoutMillis: Long,
    private val fragment: StrictNewsFragment
) {
    suspend fun start() {
        // Rapid successive states are dropped; only one followed by timeoutMillis of quiet reaches
        // the tabs.
        flow.debounce(timeoutMillis).collect(NewsThemeCollector(fragment))
    }
}
