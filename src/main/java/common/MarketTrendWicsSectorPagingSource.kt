package common

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.core.model.wics.Sector
import com.torlavia.stockplus.ui.markettrend.country.MarketTrendCountryListItem.Wics.Sector as Wics

/**
 * Pages the WICS sector list by cursor: the first load asks with no cursor, each next load with
 * the cursor the previous page handed back, until a page hands back none. Failures are reported
 * and shown as the pager's error state, so retry stays possible.
 */
class MarketTrendWicsSectorPagingSource(
    private val repository: MarketTrendWicsSectorRepository,
) : PagingSource<String, Wics>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, Wics> =
        try {
            val page = repository.getSectors(params.key, params.loadSize)
            val sectors = page?.sectors.orEmpty().map(::toRow)
            // An empty cursor counts as the end too, so a last page never loads itself again.
            LoadResult.Page(sectors, null, page?.nextCursor?.takeIf { it.isNotEmpty() })
        } catch (e: Exception) {
            ErrorLogger.report(e)
            LoadResult.Error(e)
        }

    /** A sector of the server as a list row; the leading stock is shown by its name. */
    private fun toRow(sector: Sector) =
        Wics(sector.code, sector.name, sector.changeRate, sector.leadingStock.shareName.orEmpty())

    override fun getRefreshKey(state: PagingState<String, Wics>): String? = null
}
