package com.torlavia.stockplus.ui.leadinvestor

import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

suspend fun observeLeadInvestorTypes(
	flow: StateFlow<LeadInvestorDetailViewModel.RankingState>,
	debounceDurationMillis: Long,
	activity: LeadInvestorDetailActivity
) {
	flow.debounce(debounceDurationMillis)
		.collect {
			// UNKNOWN states are dropped so no partial view is bound.
			if (LeadInvestorType.UNKNOWN != it.type) {
				with(activity.binding.includePerfMetricRankAndGraph) {
					setState(it)

					if (it.showTabs) {
						// A new listener is added on every emission with showTabs, so listeners
						// accumulate.
						tabLayoutRanking.addOnTabSelectedListener(
							LeadInvestorDetailActivityTabSelectedListener(
								tabLayoutRanking,
								activity
							)
						)

						// Tab position is ordinal minus one, assuming UNKNOWN takes ordinal 0; a
						// missing tab leaves selection unchanged.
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
