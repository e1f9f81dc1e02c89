/*
 * Wraps the fragment as a no-argument function that, when invoked, calls the fragment's static
 * page-load-finish handler.
 */
package com.torlavia.stockplus.feature.web

internal class PageLoadFinishHandler(private val _this: StockPlusWebViewFragment) : () -> Unit {
    override fun invoke() {
        onPageLoadFinish()
    }

    fun onPageLoadFinish() {
        StockPlusWebViewFragment.callOnPageLoadFinish(_this)
    }
}
