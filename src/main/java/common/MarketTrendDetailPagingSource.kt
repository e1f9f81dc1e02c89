/*
 * Loads market trend collection rows page by page for a paging list, with a cap of 500 items. Each
 * load asks the view model for a collection page by cursor and trims it to the cap. It then
 * fetches recent quotes for the page's codes, overlays them on the rows and wraps each row with
 * the view model's interval. A refresh (null key) also resets the running count and clears the
 * view model's refresh state. Failures are logged and returned as load errors.
 */
package common

import androidx.paging.PagingSource
import androidx.paging.PagingState

import com.torlavia.stockplus.core.model.realtime.ShortRecentStockData
import com.torlavia.stockplus.model.data.markettrend.CollectionItem
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailFragmentViewModel

class MarketTrendDetailPagingSource(
    private val viewModel: MarketTrendDetailFragmentViewModel
) : PagingSource<Int, MarketTrendDetailAdapter.Item>() {

    /**
     * Running total of items received since the last refresh; it adds each page's full size even
     * when that page is trimmed.
     */
    private var loadedDataCount = 0

    override suspend fun load(params: LoadParams<Int>): LoadResult<Int, MarketTrendDetailAdapter.Item> {
        return try {
            val page = params.key

            if (page == null) {
                loadedDataCount = 0
            }

            val pageData = if (page == null) {
                viewModel.fetchCollectionPage()
            } else {
                viewModel.fetchCollectionPage(page)
            }

            // Paging stops on a -1 cursor, a null cursor or a reached cap, but only the last two
            // set isEnd and so add the footer.
            val isLast = pageData.cursor == -1
            // at most 500 items are loaded in total
            val isEnd =
                pageData.cursor == null || (page != null && loadedDataCount >= 500)

            // With 480 already loaded and a 50-item page, only the first 20 items are kept. If the
            // count already exceeds 500, subList throws and the empty list is used.
            val nextData =
                if (loadedDataCount + pageData.items.size >= 500) {
                    runCatching {
                        pageData.items.subList(
                            0,
                            500 - loadedDataCount
                        )
                    }.getOrElse { listOf() }
                } else {
                    pageData.items
                }
            loadedDataCount += pageData.items.size

            val nextKey = if (!isLast && !isEnd) {
                pageData.cursor
            } else {
                null
            }

            if (page == null) {
                viewModel.refreshState().value = null
            }

            val items = mutableListOf<MarketTrendDetailAdapter.Item>()

            // Rows without a recent quote keep their page values, and so do all rows when the
            // lookup returns null.
            val latestData = viewModel.fetchRecentSecurities(nextData.map { it.code }.toList()) ?: emptyArray()
            val dataMap = latestData.associateBy { it.code }

            nextData.forEach { item ->

                val newData = dataMap[item.code]
                var data: CollectionItem = item
                newData?.let { securitiesData ->
                    val shortData = ShortRecentStockData(securitiesData)
                    data = item.copy(
                        tradePrice = shortData.tradePrice,
                        globalAccTradeVolume = shortData.globalAccTradeVolume,
                        change = shortData.change,
                        changePrice = shortData.changePrice,
                        changeRate = shortData.changeRate,
                        openingPrice = shortData.openingPrice,
                        highPrice = shortData.highPrice,
                        lowPrice = shortData.lowPrice,
                        prevClosingPrice = shortData.prevClosingPrice,
                        isVi = shortData.isVi,
                        isTradingSuspended = shortData.isTradingSuspended,
                        globalAccTradePrice = shortData.globalAccTradePrice,
                    )
                }

                val interval = viewModel.intervalType()
                val itemData = MarketTrendDetailAdapter.Item.CollectionRow(data, interval)
                items.add(itemData)
            }

            // the footer is appended once the last page is reached
            if (isEnd) {
                items.add(MarketTrendDetailAdapter.Item.LoadFinish)
            }

            // The previous key is null: pages only load forward, so none is prepended.
            LoadResult.Page(
                data = items,
                prevKey = null,
                nextKey = nextKey
            )
        } catch (ex: Exception) {
            ErrorLogger.Companion.logError(ex)
            LoadResult.Error(ex)
        }
    }

    /**
     * Returning null makes each refresh start from the first page, which also resets the count.
     */
    override fun getRefreshKey(state: PagingState<Int, MarketTrendDetailAdapter.Item>): Int? {
        return null
    }
}
