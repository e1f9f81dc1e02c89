/*
 * Turns a flow of DetailViewModel.PriceInfo into a flow of price values only, mapping each item as
 * it arrives.
 */
package com.torlavia.stockplus.ui.chart

import com.torlavia.stockplus.view.activity.detail.DetailViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

class PriceFlow(
	private val source: Flow<DetailViewModel.PriceInfo>
) : Flow<Double> {
	override suspend fun collect(collector: FlowCollector<Double>) {
		source.collect { collector.emit(it.price) }
	}
}
