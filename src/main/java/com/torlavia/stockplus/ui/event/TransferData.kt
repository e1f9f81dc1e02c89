package com.torlavia.stockplus.ui.event

import io.reactivex.Observable
import o.StockPlusApi

/**
 * Sends the event page's account-opening result ([key], the page's JSON) to the server. The
 * endpoint is one of the app's hidden strings and the tree does not hold it, so the call fails,
 * naming itself; the page logs the failure.
 */
internal fun StockPlusApi.transferData(key: String): Observable<Any> =
    Observable.error(IllegalStateException("StockPlusApi.transferData: the transfer endpoint is not in the tree"))
