/*
 * Suspends while requestByKey handles the key and returns its untyped result unchanged.
 */
package com.torlavia.stockplus.ui.fundamental

private suspend fun FundamentalDetailViewModel.fetchByKey(key: String): Any? =
    requestByKey(this, key)
