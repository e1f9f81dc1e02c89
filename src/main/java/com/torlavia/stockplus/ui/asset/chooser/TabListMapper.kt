/*
 * Forwards only the tabs of each UI state to the wrapped collector, suspending until it has
 * handled them.
 */
package com.torlavia.stockplus.ui.asset.chooser

import kotlinx.coroutines.flow.FlowCollector

class TabListMapper(private val collector: FlowCollector<List<AssetChooserTab>>) : FlowCollector<AssetChooserViewModel.UiState> {

    override suspend fun emit(value: AssetChooserViewModel.UiState) {
        val list = value.tabs
        collector.emit(list)
    }
}
