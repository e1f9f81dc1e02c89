/*
 * Suspending wrapper that returns requestDefault's untyped result for this view model unchanged.
 */
package com.torlavia.stockplus.ui.fundamental

private suspend fun FundamentalDetailViewModel.fetchDefault(): Any? = requestDefault(this)
