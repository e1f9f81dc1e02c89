/*
 * Collects tab lists debounced by delay, so a list superseded within delay never reaches the tab
 * layout.
 */
package com.torlavia.stockplus.ui.asset.chooser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

suspend fun DebouncedCountListCollector(flow: Flow<List<AssetChooserTab>>, delay: Long, activity: AssetChooserActivity) {
    flow.debounce(delay).collect(CountListCollector(activity))
}
