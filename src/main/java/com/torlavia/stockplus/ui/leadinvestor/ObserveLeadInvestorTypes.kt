/*
 * Debounces ranking states and ignores UNKNOWN types. Each other state is bound to the
 * rank-and-graph section, may show tabs with the matching tab selected, and draws the line chart
 * for ALL or the type chart otherwise.
 */
package com.torlavia.stockplus.ui.leadinvestor

import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

suspend fun observeLeadInvestorTypes(
	flow: StateFlow<LeadInvestorDetailViewModel.RankingState>,
	debounceDurationMillis: Long,
	activity: LeadInvestorDetailActivity
) {
	// Lazy, so the tab layout is read from the binding only when tabs are first shown.
	val tabSelectedListener by lazy {
		LeadInvestorDetailActivityTabSelectedListener(
			activity.binding.includePerfMetricRankAndGraph.tabLayoutRanking,
			activity
		)
	}

	flow.debounce(debounceDurationMillis)
		.collect {
			if (LeadInvestorType.UNKNOWN != it.type) {
				with(activity.binding.includePerfMetricRankAndGraph) {
					setState(it)

					if (it.showTabs) {
						// The same listener is re-registered on every emission with showTabs, so
						// only one stays attached.
						tabLayoutRanking.removeOnTabSelectedListener(tabSelectedListener)
						tabLayoutRanking.addOnTabSelectedListener(tabSelectedListener)

						// The tab position is the ordinal minus one, so ordinal 2 selects tab 1. A
						// null tab from an index out of range skips selection.
						tabLayoutRanking
							.getTabAt(it.type.ordinal - 1)
							?.select()
					}

					if (LeadInvestorType.ALL == it.type) {
						activity.bindLineChart(
							lineChartView, it.chartData
						)
					} else {
						activity.bindTypeChart(
							chartView, it.chartData, it.type
						)
					}
				}
			}
		}
}
