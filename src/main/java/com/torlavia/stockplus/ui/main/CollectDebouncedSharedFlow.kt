package com.torlavia.stockplus.ui.main

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

/**
 * Debounces the shared flow so only a value followed by timeoutMillis of quiet reaches
 * NoOpFlowCollector.
 */
suspend fun <T> collectDebouncedSharedFlow(
    flow: SharedFlow<T>,
    timeoutMillis: Long
) = flow.debounce(timeoutMillis).collect(NoOpFlowCollector())
