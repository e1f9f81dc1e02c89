/*
 * Binds each debounced post state to the activity while it is at least CREATED. On restart the
 * current value is bound again, and rapid updates collapse to the last one.
 */
package com.torlavia.stockplus.ui.post

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

internal suspend fun AppCompatActivity.observePostState(flow: StateFlow<PostDetailWrapper>, debounceMillis: Long, receiver: PostDetailActivity) {
        repeatOnLifecycle(Lifecycle.State.CREATED) {
            flow.debounce(debounceMillis).collect { state ->
                receiver.bindPostState(state)
            }
        }
    }
