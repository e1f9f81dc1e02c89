/*
 * Reloads news for keyword, fetches the items matching the filter type and the period and type
 * queries, and rebuilds displayList and getAllNews() from them. The filter flag is set last, on
 * the main thread.
 */
package com.torlavia.stockplus.ui.chartanalysis

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import shared.NewsDataSource
import shared.NewsSearchParams

internal suspend fun ChartAnalysisNewsViewModel.loadAndFilterNews(
    doResetFilter: Boolean,
    params: NewsSearchParams,
    today: List<String>,
    applyFilter: Boolean
) {
    // A filter reset waits 500 ms before requesting.
    if (doResetFilter) delay(500)

    val dataSource: NewsDataSource = newsDataSource
    val newsResult = dataSource.requestNews(keyword)
    applyNewsResult(newsResult)

    val ft = filterType
    val periodQ = ChartAnalysisHelper.buildPeriodQuery(
        if (params.useDays) "days" else fallbackPeriod,
        params.period
    )
    // The type query uses "days" exactly when the period query does, and fallbackPeriod otherwise.
    val typeQ = ChartAnalysisHelper.buildTypeQuery(
        if (!params.useDays) fallbackPeriod else "days",
        params.type
    )

    val filtered = fetchNews(
        ft = ft,
        key = keyword,
        stockType = null,
        periodQ = periodQ,
        typeQ = typeQ
    )
    val tempFiltered = filterNews(filtered, filterType)

    displayList.clear()
    displayList.addAll(tempFiltered)

    getAllNews().clear()
    getAllNews().addAll(displayList)
    // This runs only after both lists hold the filtered items, since applySearchFilter reads
    // displayList and rewrites getAllNews().
    applySearchFilter()

    setUpdate(params, today)
    setDisplayList()
    setFilteredNews(true, getAllNews().toList())
    setLastKey(filtered.lastOrNull()?.key)

    withContext(Dispatchers.Main) { setFilterNews(applyFilter) }
}
