/*
 * Applies highlight price events to the orderbook rows: each new price stamps every row with the
 * current time, selects only rows whose price equals it, and publishes the rebuilt list.
 */
package com.torlavia.stockplus.view.fragment.detail

import com.torlavia.stockplus.view.activity.detail.DetailViewModel

import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update

import kotlin.jvm.internal.Ref

import common.PriceEventType

class PriceHighlightCollector<T: Any>(
    private val lastIndex: Ref.DoubleRef,
    private val detailFragment: DetailOrderbookFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a DetailViewModel.PriceEvent, and any other type makes this cast
        // throw.
        val event = value as DetailViewModel.PriceEvent

        // Rows are re-marked only when the received price differs from the last one handled.
        if (event.type == PriceEventType.HIGHLIGHT &&
            (lastIndex.element == 0.0 ||
                    lastIndex.element != event.price)) {
            // This is recorded before the rows change, so a repeated price is skipped: 101.5
            // followed by 101.5 marks the rows once.
            lastIndex.element = event.price
            val model = detailFragment.orderbookViewModel()
            val price = event.price
            val currentModels = model.uiState.value.rows.toMutableList()

            val now = System.currentTimeMillis()

            currentModels.forEachIndexed { idx, item ->
                currentModels[idx] =
                    item.copy(timestamp = now,
                        isSelected = price > 0.0 && item.price == price)
            }

            model.uiState.update {
                it.copy(rows = currentModels)
            }
        }
    }
}
