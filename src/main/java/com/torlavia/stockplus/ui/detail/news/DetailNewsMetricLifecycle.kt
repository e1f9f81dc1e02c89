/*
 * Collects debounced parent view states only while the fragment's lifecycle is at least the given
 * state.
 */
package com.torlavia.stockplus.ui.detail.news

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.SharedFlow

class DetailNewsMetricLifecycle(
    private val fragment: Fragment,
    private val state: Lifecycle.State,
    private val flow: SharedFlow<DetailNewsParentViewModel.ViewState>,
    private val timeoutMillis: Long,
    private val detailFragment: DetailNewsFragment
) {
    suspend fun collect() {
        // This suspends until the lifecycle is destroyed, rerunning the block with a new debounce
        // wrapper each time the state is reached again.
        fragment.repeatOnLifecycle(state) {
            DetailNewsMetricDebounce(flow, timeoutMillis, detailFragment).collect()
        }
    }

}
