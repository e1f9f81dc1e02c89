/*
 * Collects debounced tickers only while this activity's lifecycle is at least state, cancelling
 * below it and restarting on return, until destroyed.
 */
package com.torlavia.stockplus.view.activity.detail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow
import realtime.Ticker

suspend fun AppCompatActivity.repeatChartSettings(
    state: Lifecycle.State,
    flow: SharedFlow<Ticker>,
    periodMillis: Long,
    activity: DetailActivity,
) {
    repeatOnLifecycle(state) {
        flow.debounceChartSettings(periodMillis, activity)
    }
}
