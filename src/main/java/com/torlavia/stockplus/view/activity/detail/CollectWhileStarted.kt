/*
 * Runs the activity's flow collection inside repeatOnLifecycle, tied to the given lifecycle state.
 */
package com.torlavia.stockplus.view.activity.detail

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun AppCompatActivity.collectWhileStarted(
    state: Lifecycle.State,
    flow: SharedFlow<*>,
    interval: Long,
    owner: DetailActivity
) = repeatOnLifecycle(state) {
    // The collection is cancelled when the lifecycle drops below the given state and starts again
    // when it returns.
    owner.collectFlow(flow, interval)
}
