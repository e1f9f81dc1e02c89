/*
 * Loads sector pages for Paging from a cursor-keyed API. Each load sends the current key as the
 * cursor and maps the returned sectors to SectorItem rows carrying the leading stock's share name.
 * The response's next cursor becomes the next key, and any exception becomes an error result.
 */
package realtime

import androidx.paging.PagingSource
import androidx.paging.PagingState
import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.response.SectorsResponse
import o.SectorItem

class SectorPagingSource(
    private val sectorApi: SectorApi
) : PagingSource<String, SectorItem>() {

    override suspend fun load(params: LoadParams<String>): LoadResult<String, SectorItem> {
        return try {
            val cursor = params.key
            val response: StockResponseWrapper<SectorsResponse> = sectorApi.fetchSectors(cursor)
            val nextCursor = response.data?.nextCursor

            // A missing data or sectors field gives an empty page, which also ends paging because
            // nextKey is then null.
            val sectors = response.data?.sectors?.map {
                SectorItem(
                    it.code,
                    it.name,
                    it.changeRate,
                    it.leadingStock.shareName
                )
            } ?: emptyList()

            // prevKey is null: the cursor only moves forward, so pages are never prepended.
            LoadResult.Page(
                data = sectors,
                prevKey = null,
                nextKey = if (sectors.isNotEmpty()) nextCursor else null
            )
        } catch (e: Exception) {
            LoadResult.Error(e)
        }
    }

    /**
     * With no refresh key, a refresh restarts from a null cursor.
     */
    override fun getRefreshKey(state: PagingState<String, SectorItem>): String? {
        return null
    }
}
