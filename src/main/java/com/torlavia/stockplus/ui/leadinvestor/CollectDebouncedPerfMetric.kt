/*
 * Debounces the flow and hands each value that survives to a collector built for the given
 * activity, until cancelled.
 */
package com.torlavia.stockplus.ui.leadinvestor

import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

suspend fun collectDebouncedPerfMetric(
	flow: StateFlow<Any>,
	debounceDurationMillis: Long,
	activity: LeadInvestorDetailActivity
) {
	flow.debounce(debounceDurationMillis)
		.collect(
			LeadInvestorDetailActivityPerfMetricCollector(activity)
		)
}
