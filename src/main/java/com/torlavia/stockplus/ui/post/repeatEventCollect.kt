/*
 * Runs the debounced event collection inside repeatOnLifecycle, so it starts when the activity
 * reaches the given state, is cancelled below it, and restarts on return.
 */
package com.torlavia.stockplus.ui.post

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

suspend fun AppCompatActivity.repeatEventCollect(
    repeatLifecycleState: Lifecycle.State,
    flow: SharedFlow<PostDetailViewModel.UiEvent>,
    debounceTimeout: Long,
    activity: PostDetailActivity
) =
    repeatOnLifecycle(repeatLifecycleState) {
        flow.debouncedEventCollect(debounceTimeout, activity)
    }
