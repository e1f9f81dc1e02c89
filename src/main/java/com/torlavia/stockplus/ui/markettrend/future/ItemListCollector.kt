/*
 * Collects item states and hands each state's item list to the fragment's adapter through
 * submitList, once per emission.
 */
package com.torlavia.stockplus.ui.markettrend.future

import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureViewModel.UiState as ItemsState
import kotlinx.coroutines.flow.FlowCollector

class ItemListCollector(
  private val fragment: MarketTrendFutureFragment
) : FlowCollector<ItemsState> {
  override suspend fun emit(value: ItemsState) {
    fragment.adapter.submitList(value.items)
  }
}
