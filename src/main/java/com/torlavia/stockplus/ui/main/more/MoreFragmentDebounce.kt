/*
 * Debounces OpenSimulatedTrade events and hands the survivors to MoreFragmentEventCollector, so a
 * rapid burst of events opens a trade only once.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.event.Event
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

suspend fun Flow<Event.OpenSimulatedTrade>.collectDebouncedEvents(
    debounceMillis: Long, fragment: MoreFragment, ): Unit =
    (this@collectDebouncedEvents.debounce(debounceMillis)).collect(
        MoreFragmentEventCollector(fragment)
    )
