/*
 * Runs an action while a fragment's lifecycle is at least the given state, once each burst of
 * emissions from a shared flow has gone quiet for a set delay.
 */
package com.torlavia.stockplus.ui.favorite.group

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.conflate

internal suspend inline fun <T : Any> repeatCollectLatestOnLifecycle(
    fragment: Fragment,
    minActiveState: Lifecycle.State,
    inputFlow: SharedFlow<T>,
    delayTime: Long,
    crossinline action: suspend CoroutineScope.() -> Unit
) {
    fragment.repeatOnLifecycle(state = minActiveState) {
        // A new value cancels the pending delay and action, so with delayTime 300 three emissions
        // 100 ms apart cause one action, 300 ms after the last.
        inputFlow.conflate().collectLatest {
            delay(delayTime)
            action()
        }
    }
}
