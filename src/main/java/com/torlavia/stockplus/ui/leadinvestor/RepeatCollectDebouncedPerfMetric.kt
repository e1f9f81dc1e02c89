/*
 * Restarts the debounced performance-metric collection each time the given activity reaches
 * CREATED, and cancels it below that state.
 */
package com.torlavia.stockplus.ui.leadinvestor

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

suspend fun RepeatCollectDebouncedPerfMetric(
	activity: AppCompatActivity,
	flow: StateFlow<Any>,
	debounceDurationMillis: Long,
	detaiActivity: LeadInvestorDetailActivity,
) {
	activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
		collectDebouncedPerfMetric(flow, debounceDurationMillis, detaiActivity)
	}
}
