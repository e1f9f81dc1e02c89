package common

import o.AbstractRequestBody

/**
 * Sends an order body (realtime.OrderRequest.dispatch). The tree holds no sender for these
 * transaction bodies, so sending fails naming itself.
 */
fun OrderDispatcher.dispatch(body: AbstractRequestBody) {
    throw UnsupportedOperationException("OrderDispatcher.dispatch: no sender for " + body.javaClass.simpleName)
}
