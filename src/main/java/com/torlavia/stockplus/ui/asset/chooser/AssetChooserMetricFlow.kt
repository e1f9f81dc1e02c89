/*
 * Exposes a flow of performance metrics as a flow of their metric strings. It reads the source
 * only while something collects this flow.
 */
package com.torlavia.stockplus.ui.asset.chooser

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/** Maps each emitted [AssetChooserViewModel.PerfMetric] to its [AssetChooserViewModel.PerfMetric.metric] string. */
class AssetChooserMetricFlow(
    private val source: Flow<AssetChooserViewModel.PerfMetric>,
) : Flow<String> {
    override suspend fun collect(collector: FlowCollector<String>) {
        // Values are passed on one by one, in the source's order. A cancellation or error in the
        // source ends this collection too.
        source.collect { perfMetric ->
            collector.emit(perfMetric.metric)
        }
    }
}
