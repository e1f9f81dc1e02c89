/*
 * Dispatches each debounced Event to the fragment: updates go to handleUpdate, dialogs are shown
 * on the host activity, and any other kind is dropped.
 */
package com.torlavia.stockplus.ui.detail.profit

import com.torlavia.stockplus.ui.detail.profit.DetailProfitViewModel.Event
import common.show
import kotlinx.coroutines.flow.FlowCollector

internal class MetricEventCollector(
    private val fragment: DetailProfitFragment,
) : FlowCollector<Event> {
    override suspend fun emit(value: Event) {
        if (value is Event.Update) {
            DetailProfitFragment.handleUpdate(fragment, value)
        } else if (value is Event.Dialog) {
            // Throws if the fragment is not attached to an activity; the empty Runnable means
            // nothing runs after the dialog.
            fragment.requireActivity().show(value.message, Runnable { })
        }
    }
}
