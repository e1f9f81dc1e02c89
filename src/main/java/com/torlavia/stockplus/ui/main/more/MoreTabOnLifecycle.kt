/*
 * Collects debounced tab events for moreFragment only while this fragment is at least at state,
 * cancels when it drops below that state, and subscribes to the shared flow again on return.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.torlavia.stockplus.view.activity.MainViewModel
import kotlinx.coroutines.flow.SharedFlow

suspend fun <T : MainViewModel.TabEvent> Fragment.collectMoreTabOnLifecycle(
    state: Lifecycle.State,
    flow: SharedFlow<T>,
    timeoutMillis: Long,
    moreFragment: MoreFragment
) {
    this.repeatOnLifecycle(state) {
        flow.collectMoreTabDebounced(timeoutMillis, moreFragment)
    }
}
