/*
 * Runs the debounced disclaimer collection while the given activity is at least CREATED and
 * restarts it each time that state is reached again. The lifecycle comes from activity, while
 * views are updated through detaiActivity.
 */
package com.torlavia.stockplus.ui.leadinvestor

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

suspend fun RepeatCollectDebouncedAddresses(
	activity: AppCompatActivity,
	flow: StateFlow<LeadInvestorDetailViewModel.DisclaimerState>,
	debounceDurationMillis: Long,
	detaiActivity: LeadInvestorDetailActivity
) {
	activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
		collectDebouncedAddresses(
			flow, debounceDurationMillis, detaiActivity
		)
	}
}
