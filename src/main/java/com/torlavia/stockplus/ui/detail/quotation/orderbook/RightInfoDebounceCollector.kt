/*
 * Drops right info states that are superseded within debouncePeriod and renders each remaining one
 * through a RightInfoRenderer; collecting a StateFlow suspends until the coroutine is cancelled.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import kotlinx.coroutines.flow.debounce

internal suspend fun DetailCrixOrderbookFragment.rightInfoDebounceCollector(
    rightInfoFlow: kotlinx.coroutines.flow.StateFlow<CrixOrderbookRightInfoViewModel.RightInfo>,
    debouncePeriod: Long,
    targetHost: DetailCrixOrderbookFragment,
) {
    val flow = rightInfoFlow.debounce(debouncePeriod)
    flow.collect(RightInfoRenderer(targetHost))
}
