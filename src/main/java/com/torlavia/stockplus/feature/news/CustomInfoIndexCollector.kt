/*
 * Final step of the debounced custom-info pipeline: each emitted state's items are handed to the
 * fragment's customInfoIndex view.
 */
package com.torlavia.stockplus.feature.news

import kotlinx.coroutines.flow.FlowCollector
import o.CustomInfoState

class CustomInfoIndexCollector(private val fragment: StrictNewsFragment) : FlowCollector<CustomInfoState> {
    override suspend fun emit(value: CustomInfoState) {
        fragment.binding.customInfoIndex.setItems(value.items)
    }
}
