/*
 * Collector that drops every value it receives, so collecting only runs the flow's upstream work.
 */
package com.torlavia.stockplus.ui.main

import kotlinx.coroutines.flow.FlowCollector

class NoOpFlowCollector<T> : FlowCollector<T> {
    override suspend fun emit(value: T) = Unit
}
