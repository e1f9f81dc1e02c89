/*
 * Collects debounced market alarm states for as long as the owner lifecycle is at least CREATED,
 * and suspends until that collection ends. An empty item list clears the alarm. Any other list may
 * first log an exposure event and mark the alarm shown, then is bound to the visible alarm list.
 */
package com.torlavia.stockplus.view.activity.detail

import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce
import o.Logger
import common.EventTracker
import common.StockFormatter

suspend fun observeMarketAlarm(
    owner: AppCompatActivity,
    flow: StateFlow<DetailViewModel.MarketAlarmUiState>,
    debounceMillis: Long,
    activity: DetailActivity,
    model: DetailViewModel
) {
    // CREATED is only left on destroy, so this block runs once for the activity's life; callers
    // must launch this call in a coroutine.
    owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
        // Only a state that stays unchanged for debounceMillis passes; with 300 and two states 100
        // ms apart, just the second is handled.
        flow.debounce(debounceMillis).collect { state ->
            Logger.debug("marketAlarmUiState : $state")
            if (state.items.isEmpty()) {
                activity.clearMarketAlarm()
            } else {
                // The exposure event is logged only when the gate returns false.
                if (!(DetailActivity.checkAlarmGate(
                        arrayOf<Any>(activity),
                        -248163321,
                        248163347,
                        System.currentTimeMillis().toInt()
                    ) as Boolean)
                ) {
                    // Detail fields are null here if the stock detail has not loaded yet.
                    EventTracker.logEvent(
                        activity.eventTracker,
                        "\ud2f0\ucee4_\ub178\ucd9c",
                        "\uc885\ubaa9\uc0c1\uc138",
                        "\uc885\ubaa9\uc0c1\uc138_\uacf5\ud1b5\uc601\uc5ed",
                        "\uc2dc\uc7a5\uc870\uce58",
                        model.stockDetail.value?.let { StockFormatter.formatPrimary(it) },
                        model.stockDetail.value?.let { StockFormatter.formatSecondary(it) }
                    )
                    // Reached only in the branch where the event was logged.
                    activity.markAlarmShown()
                }

                // Runs for every non-empty state, whatever the gate returned, so the list is shown
                // and rebound each time.
                activity.alarmBinding.alarmList.apply {
                    visibility = View.VISIBLE
                    bind(state.items, state.emptyMessage)
                }
            }
        }
    }
}
