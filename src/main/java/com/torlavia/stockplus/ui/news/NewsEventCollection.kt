/*
 * Keeps collecting the view model's UI events while the activity's lifecycle is at least the given
 * state. Collection is cancelled when the lifecycle drops below that state and started again when
 * it returns.
 */
package com.torlavia.stockplus.ui.news

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.ui.news.StockNewsWebviewViewModel.UiEvent
import kotlinx.coroutines.flow.SharedFlow

/**
 * Collects the UI events each time the lifecycle reaches [lifecycleState].
 */
public suspend fun AppCompatActivity.collectNewsEvents(
    lifecycleState: Lifecycle.State,
    flow: SharedFlow<UiEvent>,
    debounceMs: Long,
    activity: StockNewsWebviewActivity
) {
    // repeatOnLifecycle suspends the caller until the lifecycle is destroyed. Each time the state
    // is reached again, it invokes the same NewsEventRepeatLambda, which starts a new debounced
    // collection.
    this.repeatOnLifecycle(
        lifecycleState,
        NewsEventRepeatLambda(flow, debounceMs, activity)
    )
}
