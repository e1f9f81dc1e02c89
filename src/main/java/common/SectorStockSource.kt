package common

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.model.data.markettrend.SectorStockViewItem

/**
 * Pages the stocks of the sector [code] by cursor: the first load asks with no cursor, each next
 * load with the cursor the previous page handed back, until a page hands back none. Stocks the app
 * holds no master for are left out. Failures are reported and shown as the pager's error state.
 */
class SectorStockSource(
    private val wicsRepository: WicsRepository,
    private val marketEventRepository: MarketEventRepository,
    private val marketRepository: MarketRepository,
    private val code: String?,
) : PagingSource<String, SectorStockViewItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SectorStockViewItem> =
        try {
            val page = wicsRepository.getSectorStocks(code, params.key, params.loadSize)?.data
            val items = page?.stocks.orEmpty().mapNotNull { stock ->
                val shortCode = stock.shortenCode ?: return@mapNotNull null
                val master = wicsRepository.findMaster(shortCode) ?: return@mapNotNull null
                SectorStockViewItem(
                    master = master,
                    shortCode = master.shortCode,
                    code = master.code,
                    name = stock.shareName ?: master.name,
                    exchangeCountry = (master as? StockInfo)?.exchangeCountry() ?: ExchangeCountry.UNKNOWN,
                    marketAlarm = marketEventRepository.alarmOf(master)
                )
            }
            // An empty cursor counts as the end too, so a last page never loads itself again.
            LoadResult.Page(items, null, page?.nextCursor?.takeIf { it.isNotEmpty() })
        } catch (e: Exception) {
            ErrorLogger.report(e)
            LoadResult.Error(e)
        }

    override fun getRefreshKey(state: PagingState<String, SectorStockViewItem>): String? = null
}
