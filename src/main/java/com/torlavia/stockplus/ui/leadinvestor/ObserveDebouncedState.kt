/*
 * Hands the price state flow to collectDebouncedState with the given delay, tied to the activity
 * lifecycle.
 */
package com.torlavia.stockplus.ui.leadinvestor

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

internal suspend inline fun observeDebouncedState(
    activity: AppCompatActivity,
    flow: StateFlow<LeadInvestorDetailViewModel.PriceState>,
    debounceMillis: Long,
    detailActivity: LeadInvestorDetailActivity
) {
    // The block runs while at least CREATED, is cancelled below it, and this call suspends until
    // destruction.
    activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
        flow.collectDebouncedState(debounceMillis, detailActivity)
    }
}
