/*
 * Applies scroll states from a flow to the fragment, moving the app bar by the offset and
 * reporting the offset and range to the view model.
 */
package com.torlavia.stockplus.feature.web

import kotlinx.coroutines.flow.FlowCollector
import o.TileListTile
import ui.ViewEvent

class TapEventCollector<T : Any>(
    private val fragment: StockPlusWebViewFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        val tapEvent = value as TileListTile.ScrollState

        // A zero range skips both updates, so neither the app bar nor the view model sees that
        // state.
        if (tapEvent.range == 0) {
            return
        }

        // If the binding is null, only the view model is told.
        StockPlusWebViewFragment.getBinding(fragment)?.setAppBarOffset(tapEvent.offset)

        StockPlusWebViewFragment.getViewModel(fragment).onEvent(
            ViewEvent.ScrollChanged(
                tapEvent.offset,
                tapEvent.range
            )
        )
    }
}
