/*
 * Turns each upstream IndexState into its indexes list, emitting one list per value in order, with
 * no filtering.
 */
package com.torlavia.stockplus.ui.asset.chooser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class IndexListFlow(
    private val upstream: Flow<AssetChooserViewModel.IndexState>
) : Flow<List<Int>> {

    override suspend fun collect(collector: FlowCollector<List<Int>>) {
        upstream.collect {
            collector.emit(it.indexes)
        }
    }
}
