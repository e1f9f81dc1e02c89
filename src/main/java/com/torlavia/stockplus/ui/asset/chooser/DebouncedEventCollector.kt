/*
 * Collects events debounced by delay, so an event followed by another within delay is never
 * launched.
 */
package com.torlavia.stockplus.ui.asset.chooser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

suspend fun DebouncedEventCollector(flow: Flow<AssetChooserViewModel.Event>, delay: Long, activity: AssetChooserActivity) {
    flow.debounce(delay).collect(EventLaunchCollector(activity))
}
