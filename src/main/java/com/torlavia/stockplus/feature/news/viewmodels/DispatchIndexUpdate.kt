/*
 * Passes this view model, two fixed numbers and the current time to dispatchCall.
 */
package com.torlavia.stockplus.feature.news.viewmodels

internal fun StrictNewsViewModel.dispatchIndexUpdate() {
    StrictNewsViewModel.dispatchCall(
        arrayOf<Any>(this),
        -1306652318,
        1306652325,
        System.currentTimeMillis().toInt()
    )
}
