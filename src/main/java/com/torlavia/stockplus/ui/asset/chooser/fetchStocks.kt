package com.torlavia.stockplus.ui.asset.chooser

import com.torlavia.stockplus.network.entities.search.StocksResponse
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockTarget
import kotlin.coroutines.cancellation.CancellationException
import kotlin.Triple
import common.ErrorLogger
import common.ErrorReporter

/**
 * Returns the items, the key for the next page and the master search info. All three are null when
 * the request fails; cancellation is passed on to the caller.
 */
internal suspend fun AssetChooserViewModel.fetchStocks(
    tab: AssetChooserTab,
    searchPrefix: String,
    lastKey: String?,
): Triple<List<AssetChooserItem>?, String?, Any?> {
    // The when has no else, so a new tab will not compile until it is mapped to a target.
    val target = when (tab) {
        AssetChooserTab.ALL -> SearchResultStockTarget.All
        AssetChooserTab.KOR_STOCK -> SearchResultStockTarget.KOR_STOCK
        AssetChooserTab.OVERSEAS -> SearchResultStockTarget.FOREIGN_STOCK
        AssetChooserTab.FUTURE -> SearchResultStockTarget.FUTURE
        AssetChooserTab.UNLISTED -> SearchResultStockTarget.UTC_STOCK
        AssetChooserTab.CRIX -> SearchResultStockTarget.CRIX
    }
    // Only the search request is guarded; a failed request yields an empty result.
    val response = try {
        // Each call asks for at most 20 results.
        networkService.searchStocks(
            query = searchPrefix,
            target = target,
            limit = 20,
            lastKey = lastKey,
        )
    } catch (e: CancellationException) {
        // Cancellation is neither logged nor reported; it is rethrown.
        throw e
    } catch (e: Exception) {
        ErrorLogger.log(e)
        ErrorReporter.report(errorHandler, e, true)

        return Triple(null, null, null)
    }
    // Only the returned codes are used; the items themselves come from the repository.
    return Triple(
        response.stocks.run {
            // The ALL tab leaves out unlisted (UTC) stocks.
            if (tab == AssetChooserTab.ALL) filter { it.masterTypeEnum != StocksResponse.MasterType.UTC }
            else this
        }.map { it.code }.let { codes ->
            assetRepository.getItemsByCodes(codes)
        }.map { it.toAdapterItem() }, response.lastKey, response.masterSearchInfo
    )
}
