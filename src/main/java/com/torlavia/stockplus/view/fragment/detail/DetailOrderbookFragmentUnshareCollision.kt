/*
 * Once the owner reaches CREATED, each settled emission sets the new-label flag for orders to
 * true, and the emitted value itself is ignored.
 */
package com.torlavia.stockplus.view.fragment.detail

import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.debounce

internal suspend fun DetailOrderbookFragment.observeOrderbookFlow(
  owner: Fragment,
  flow: StateFlow<Any>,
  timeout: Long,
) {
  owner.repeatOnLifecycle(Lifecycle.State.CREATED) {
    // Debounce drops values replaced within timeout milliseconds, so a burst of updates gives a
    // single flag update.
    flow.debounce(timeout).collect {
      orderbookNewLabelViewModel.updateIsShowNewLabelInOrderByOrderbook(true)
    }
  }
}
