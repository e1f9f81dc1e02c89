/*
 * Applies debounced Metrics states to the news view model: stores the filter, then either selects
 * the published chip for disclosure filters or calls load.
 */
package com.torlavia.stockplus.ui.detail.news

import com.torlavia.stockplus.network.type.NewsFilterType
import kotlinx.coroutines.flow.FlowCollector

class DetailNewsMetricCollector(
    private val detailFragment: DetailNewsFragment
) : FlowCollector<DetailNewsParentViewModel.ViewState> {
    override suspend fun emit(value: DetailNewsParentViewModel.ViewState) {
        val state = value
        // Other ViewState kinds are ignored.
        if (state is DetailNewsParentViewModel.ViewState.Metrics) {
            DetailNewsFragment.viewModelOf(detailFragment).setNewsFilter(state.value)
            // This is read after setNewsFilter, so the check sees the filter just stored.
            if (DetailNewsFragment.viewModelOf(detailFragment).newsFilterType() == NewsFilterType.DISCLOSURE) {
                DetailNewsFragment.viewModelOf(detailFragment).setFilterSelected(DetailNewsFragment.bindingOf(detailFragment).chkFilterPublished, true)
            } else {
                // Static entry taking the view model and a null argument
                DetailNewsViewModel.load(
                    arrayOf<Any?>(DetailNewsFragment.viewModelOf(detailFragment), null),
                    831966682,
                    -831966680,
                    System.currentTimeMillis().toInt()
                )
            }
        }
    }
}
