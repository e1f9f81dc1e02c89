/*
 * Runs a stock search for one target and rebuilds the result list. It searches by keyword, looks
 * up stock infos for the returned codes, fetches extra data only for unlisted ones, maps each info
 * to an item, then updates visibility, paging and completion state.
 */
package com.torlavia.stockplus.ui.integrated.result.stock

import com.torlavia.stockplus.core.model.unlist.UnlistedStocksResponse
import realtime.SearchResultItemMapper
import realtime.UnlistedStockInfo

internal suspend fun IntegratedSearchStockViewModel.loadStockSearchResults(
    target: SearchResultStockTarget,
    query: String
) {
    searchTarget = target
    val summary = stockSummary
    // Keeps the summary's selected tab in step with the chosen target, using its ordinal; a null
    // summary stays null.
    stockSummary = summary?.withSelectedTab(target.ordinal)
    setResultVisible(false)
    val response = searchStocks(
        keyword = query,
        filter = searchTarget,
        paging = null
    )
    // A null response counts as no stocks, so every later step works on an empty list.
    val stocks = response?.stocks ?: emptyList()
    val stockInfoUseCase = stockInfoGetUseCase
    val codes = stocks.map { stock -> stock.code }
    val stockInfos = stockInfoUseCase.invoke(codes)
    val unlistedByCode = HashMap<String, UnlistedStocksResponse.Data>()
    // Unlisted stocks need their details fetched separately
    val unlistedCodes = stockInfos
        .filterIsInstance<UnlistedStockInfo>()
        .map { unlisted -> unlisted.stockCode }
    // The unlisted fetch runs only when some info is unlisted; a null reply leaves the map empty,
    // and for duplicate codes associateBy keeps the last entry.
    if (unlistedCodes.isNotEmpty()) {
        val unlistedResponse = fetchUnlistedStocksUseCase(unlistedCodes)
        val unlistedList = unlistedResponse?.list ?: emptyList()
        val unlistedMap = unlistedList.associateBy { data -> data.code }
        unlistedByCode.putAll(unlistedMap)
    }
    // Clearing first means the list holds only this search's items.
    searchResultItems.clear()
    searchResultItems.addAll(stockInfos.map { stockInfo ->
        SearchResultItemMapper.toStockItem(
            item = stockInfo,
            unlisted = unlistedByCode[stockInfo.code],
            isStockBasedResult = searchTarget == SearchResultStockTarget.UTC_STOCK
        )
    })
    setResultVisible(true)
    updateResultUiState(response?.lastKey)
    // The next-search button shows only when a keyword has been searched and this search returned
    // stocks.
    setResultNextSearchButtonVisible(latestSearchedKeyword != null && stocks.isNotEmpty())
    isSearchCompleted.value = true
}
