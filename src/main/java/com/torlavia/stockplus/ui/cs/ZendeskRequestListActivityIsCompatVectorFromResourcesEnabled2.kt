/*
 * Returns a coroutine block that runs three steps in order. It first calls dispatch with the
 * activity, requests and updates, then dispatch again with only the activity, and finally
 * refreshRequestList. Each dispatch call also receives the current time truncated to Int.
 */
package com.torlavia.stockplus.ui.cs

import kotlinx.coroutines.CoroutineScope
import zendesk.support.Request
import zendesk.support.RequestUpdates

internal fun ZendeskRequestListActivity.showRequests(
    requests: List<Request>,
    updates: RequestUpdates,
): suspend CoroutineScope.() -> Unit = {
    ZendeskRequestListActivity.dispatch(
        arrayOf<Any>(this@showRequests, requests, updates),
        -460486558,
        460486561,
        System.currentTimeMillis().toInt()
    )
    ZendeskRequestListActivity.dispatch(
        arrayOf<Any>(this@showRequests),
        2054029384,
        -2054029384,
        System.currentTimeMillis().toInt()
    )
    ZendeskRequestListActivity.refreshRequestList(this@showRequests)
}
