/*
 * Debounces UI events and hands the survivors to MoreFragmentUiEventCollector; within a burst
 * spaced closer than debounceMillis, only the last event arrives.
 */
package com.torlavia.stockplus.ui.main.more

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

suspend fun SharedFlow<MoreViewModel.UiEvent>.collectDebouncedUiEvents(
    debounceMillis: Long, fragment: MoreFragment, ): Unit =
    (this@collectDebouncedUiEvents.debounce(debounceMillis)).collect(
        MoreFragmentUiEventCollector(fragment)
    )
