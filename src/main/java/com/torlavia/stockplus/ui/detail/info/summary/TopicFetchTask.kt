package com.torlavia.stockplus.ui.detail.info.summary

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.data.detail.TopicResponse

import common.ApiCalls
import o.ApiResult

/** Runs the topic request and unwraps its data, or returns null when there is none. */
internal class TopicFetchTask(private val model: DetailSummaryViewModel) {
    suspend fun run(): TopicResponse? {
        // The safe call wraps the request in an ApiResult instead of letting the request's failure
        // propagate.
        val result = ApiCalls.safeCall(TopicFetchAction(model)) as ApiResult<*>
        // A failed call yields no wrapper, and a wrapper may still hold null data; both end as
        // null.
        val wrapper: StockResponseWrapper<TopicResponse>? =
            ApiCalls.dataOrNull(result) as StockResponseWrapper<TopicResponse>?
        return wrapper?.data
    }
}
