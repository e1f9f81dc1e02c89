/*
 * Turns MoreViewModel UI events into fragment actions. Navigate launches navigation in the
 * fragment's lifecycle scope, and Toggle expands or collapses the floating button according to
 * enabled. Any other event type is ignored.
 */
package com.torlavia.stockplus.ui.main.more

import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.view.widget.FloatingButtonExpandable
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.FlowCollector

final class MoreFragmentUiEventCollector(private val fragment: MoreFragment) :
    FlowCollector<MoreViewModel.UiEvent> {
    override suspend fun emit(uiEvent: MoreViewModel.UiEvent) {
        if (uiEvent is MoreViewModel.UiEvent.Navigate) {
            // The navigation runs in a new coroutine, so emit returns at once and the work is
            // cancelled with the fragment's lifecycle.
            this.fragment.lifecycleScope.launch(block = MoreFragmentNavigation(this.fragment, uiEvent))
        } else if (uiEvent is MoreViewModel.UiEvent.Toggle) {
            if (uiEvent.enabled) {
                MoreFragment.bindingOf(this.fragment).floatingButton.expand()
            } else {
                FloatingButtonExpandable.collapse(MoreFragment.bindingOf(this.fragment).floatingButton)
            }
        }
    }

}
