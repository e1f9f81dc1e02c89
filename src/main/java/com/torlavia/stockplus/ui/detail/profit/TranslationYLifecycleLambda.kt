/*
 * Starts debounced collection of the Int offset flow whenever the owner reaches the given state
 * and cancels it below that state. The call returns only once the owner is destroyed.
 */
package com.torlavia.stockplus.ui.detail.profit

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.Flow

internal suspend fun TranslationYLifecycleLambda(
    owner: LifecycleOwner,
    state: Lifecycle.State,
    flow: Flow<Int>,
    timeoutMillis: Long,
    fragment: DetailProfitFragment,
) = owner.repeatOnLifecycle(state) {
    DebouncedTranslationCollectLambda(flow, timeoutMillis, fragment)
}
