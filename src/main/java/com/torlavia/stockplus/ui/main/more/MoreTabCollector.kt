/*
 * Listens to tab events and acts only when the MORE tab is reselected. Each such reselect passes
 * the fragment's scrollToTopCount plus one to MoreFragment.dispatch.
 */
package com.torlavia.stockplus.ui.main.more

import com.torlavia.stockplus.view.activity.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

class MoreTabCollector(
    private val fragment: MoreFragment
) : FlowCollector<MainViewModel.TabEvent> {
    override suspend fun emit(value: MainViewModel.TabEvent) {
        // Reselects of other tabs, and every other kind of tab event, are ignored.
        if (value is MainViewModel.TabEvent.OnReselectTab && value.tab == MainViewModel.Tab.MORE) {
            // Example: a count of 2 gives nextCount 3, which is passed both in the argument array
            // and as the last argument.
            val nextCount = fragment.scrollToTopCount + 1
            MoreFragment.dispatch(
                arrayOf<Any?>(fragment, nextCount),
                481510221,
                -481510218,
                nextCount
            )
        }
    }
}
