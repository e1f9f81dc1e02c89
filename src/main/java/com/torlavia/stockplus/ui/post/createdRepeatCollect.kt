/*
 * Collects the debounced submitting flag whenever the activity is at least CREATED, and restarts
 * collection each time the lifecycle re-enters that state.
 */
package com.torlavia.stockplus.ui.post

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

suspend fun AppCompatActivity.createdRepeatCollect(flow: StateFlow<Boolean>, minInterval: Long, c: PostDetailActivity) =
    repeatOnLifecycle(Lifecycle.State.CREATED) { flow.debouncedSubmittingCollect(minInterval, c) }
