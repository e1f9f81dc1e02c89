/*
 * Debounces the price-event state flow and hands each settled value to a PriceHighlightCollector
 * that shares the caller's lastIndex holder.
 */
package com.torlavia.stockplus.view.fragment.detail

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

import kotlin.jvm.internal.Ref

class PriceHighlightDebounceCollection(
    private val flow: StateFlow<Any>,
    private val timeoutMillis: Long,
    private val lastIndex: Ref.DoubleRef,
    private val detailFragment: DetailOrderbookFragment
) {
    suspend fun start() {
        flow.debounce(timeoutMillis).collect(PriceHighlightCollector(lastIndex, detailFragment))
    }
}
