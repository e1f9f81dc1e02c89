/*
 * Used as the block passed to repeatOnLifecycle, so each invoke starts one debounced collection of
 * the shared event flow into a new NewsEventFlowSink.
 */
package com.torlavia.stockplus.ui.news

import com.torlavia.stockplus.ui.news.StockNewsWebviewViewModel.UiEvent
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.debounce

/**
 * Collects the debounced UI event flow into [NewsEventFlowSink].
 */
class NewsEventRepeatLambda(
    private val flow: SharedFlow<UiEvent>,
    private val delayMillis: Long,
    private val activity: StockNewsWebviewActivity
) : suspend CoroutineScope.() -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        // debounce delivers an event only after delayMillis pass with no newer event. For example,
        // with 300 ms and events at 0 and 100 ms, only the second is delivered, at 400 ms.
        flow
            .debounce(delayMillis)
            .collect(NewsEventFlowSink(activity))
    }
}
