package com.torlavia.stockplus.ui.asset.chooser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

// Maps each UI state of the upstream flow to its list of tabs.
class TabListFlow(private val upstream: Flow<AssetChooserViewModel.UiState>) : Flow<List<AssetChooserTab>> {

    /**
     * Cold wrapper: each collect subscribes to upstream anew, and nothing is shared between
     * collectors.
     */
    override suspend fun collect(collector: FlowCollector<List<AssetChooserTab>>) {
        upstream.collect(TabListMapper(collector))
    }
}
