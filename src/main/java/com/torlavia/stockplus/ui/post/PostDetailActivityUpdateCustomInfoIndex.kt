/*
 * Runs collectCustomInfoIndex on a shared flow only while the owner's lifecycle is at least the
 * given state.
 */
package com.torlavia.stockplus.ui.post

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

internal suspend fun updateCustomInfoIndex(
    owner: AppCompatActivity,
    state: Lifecycle.State,
    flow: SharedFlow<*>,
    customInfoIndex: Long,
    activity: PostDetailActivity
) = owner.repeatOnLifecycle(state) {
    // Cancelled when the lifecycle drops below the state and restarted on return, so it may run
    // many times.
    collectCustomInfoIndex(
        flow,
        customInfoIndex,
        activity
    )
}
