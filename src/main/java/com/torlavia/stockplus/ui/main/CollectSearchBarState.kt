/*
 * Debounces the flow so that only values followed by timeoutMillis of quiet reach
 * SearchBarStateCollector.
 */
package com.torlavia.stockplus.ui.main

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.debounce

suspend fun <T> collectSearchBarState(
    flow: Flow<T>,
    timeoutMillis: Long,
    activity: MainActivity
) = flow.debounce(timeoutMillis).collect(SearchBarStateCollector(activity))
