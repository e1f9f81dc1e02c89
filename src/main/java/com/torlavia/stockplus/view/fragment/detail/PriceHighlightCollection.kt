/*
 * Restarts the debounced price-highlight collection each time the fragment re-enters CREATED,
 * sharing one lastIndex holder so the last handled price survives restarts.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow

import kotlin.jvm.internal.Ref

class PriceHighlightCollection(
    private val fragment: Fragment,
    private val flow: StateFlow<Any>,
    private val timeoutMillis: Long,
    private val lastIndex: Ref.DoubleRef,
    private val detailFragment: DetailOrderbookFragment
) {

    suspend fun start() {
        // Suspends until the lifecycle is destroyed, so start needs a coroutine that can wait that
        // long.
        fragment.repeatOnLifecycle(Lifecycle.State.CREATED) {
            PriceHighlightDebounceCollection(
                flow,
                timeoutMillis,
                lastIndex,
                detailFragment).start()
        }
    }

}
