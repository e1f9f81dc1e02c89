/*
 * Feeds each PagingData to the fragment's paging adapter through its suspending submitData.
 */
package o

import androidx.paging.PagingData

internal class PagingDataCollector(private val outer: MarketTrendListFragment) : suspend (PagingData<Any>) -> kotlin.Unit {
    override suspend operator fun invoke(data: PagingData<Any>) {
        MarketTrendListFragment.pagingAdapter(outer).submitData(data)
    }
}
