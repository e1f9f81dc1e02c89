/*
 * Views a state flow as loading flags, collecting the source afresh through PerfMetricCollector
 * per collect call.
 */
package com.torlavia.stockplus.ui.detail.info.summary

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

internal class PerfMetricFlow(private val source: Flow<Any?>) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        source.collect(PerfMetricCollector(collector))
    }
}
