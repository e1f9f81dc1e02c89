/*
 * Treats each value of a flow as a close event and forwards it to the fragment's static
 * dispatcher, along with the fragment.
 */
package com.torlavia.stockplus.feature.web

import kotlinx.coroutines.flow.FlowCollector
import ui.CloseEvent

class EventTrackingCollector<T : Any>(
    private val fragment: StockPlusWebViewFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // A value that is not a CloseEvent makes this cast throw ClassCastException, which ends
        // the collection.
        val closed = value as CloseEvent
        // Hands the fragment and the close event to the fragment's dispatcher.
        StockPlusWebViewFragment.dispatchCall(
            arrayOf<Any?>(
                fragment,
                closed
            ),
            -850294806,
            850294815,
            System.currentTimeMillis().toInt()
        )
    }
}
