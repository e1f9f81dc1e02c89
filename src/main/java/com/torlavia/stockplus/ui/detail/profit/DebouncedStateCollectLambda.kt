/*
 * Debounces the shared flow into StateCollector; since a SharedFlow never completes, this call
 * suspends until its coroutine is cancelled.
 */
package com.torlavia.stockplus.ui.detail.profit

import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

internal suspend fun DebouncedStateCollectLambda(
    flow: SharedFlow<Any>,
    timeoutMillis: Long,
    fragment: DetailProfitFragment,
) = flow
    .debounce(timeoutMillis)
    .collect(StateCollector(fragment))
