/*
 * Collects the view model's paging flow; collectLatest cancels the previous submitData call when
 * newer PagingData arrives.
 */
package o

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.collectLatest

internal class PagingFlowCollector(private val outer: MarketTrendListFragment) : suspend (CoroutineScope) -> kotlin.Unit {
    override suspend operator fun invoke(scope: CoroutineScope) {
        MarketTrendListFragment.viewModel(outer).pagingData().collectLatest(PagingDataCollector(outer))
    }
}
