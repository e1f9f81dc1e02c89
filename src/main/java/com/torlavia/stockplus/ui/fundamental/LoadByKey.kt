/*
 * Asks the loader from keyLoader for this view model to load key, then returns its result.
 */
package com.torlavia.stockplus.ui.fundamental

private suspend fun FundamentalDetailViewModel.loadByKey(key: String): Any? =
    keyLoader(this).load(key)
