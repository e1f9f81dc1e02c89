/*
 * Loads and appends the next page of news for the chart-analysis screen. It turns the selected
 * period into request parameters and fetches a page, keeping every item in the full list and only
 * keyword-matching titles in the filtered list. It then switches to the main thread to clear the
 * loading flag. When nothing new is shown, it picks one of four "no more news" toasts depending on
 * whether a keyword filter is set and whether the filter type is disclosure.
 */
package com.torlavia.stockplus.ui.chartanalysis

import com.torlavia.stockplus.R
import com.torlavia.stockplus.network.type.NewsFilterType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import o.ChartAnalysisPeriod
import o.ToastMessages

internal suspend fun ChartAnalysisNewsViewModel.loadMoreNews(
    period: ChartAnalysisPeriod, customInfoTypes: List<String>
) {
    val filterType = this.newsFilterType
    val id = targetId
    val keyword = getSearchQuery()
    // Day-unit periods always send "days"; otherwise the view model's periodUnit is used, and the
    // unit argument on the next call follows the same rule.
    val periodCount = if (period.isDayUnit) "days" else periodUnit
    val periodValue = ChartAnalysisHelper.buildPeriod(periodCount, period.count)
    val periodType = ChartAnalysisHelper.buildPeriodUnit(
        period = if (!period.isDayUnit) periodUnit else "days", unit = period.type
    )
    val news = fetchNewsPage(
        newsFilterType = filterType,
        id = id,
        keyword = keyword,
        periodValue = periodValue,
        periodUnit = periodType
    )
    val newsAfter = fetchNewsAfter(news, newsFilterType)
    // A null keyword filter keeps the whole page, so filteredNews can be empty only when the
    // filter is set or the page itself is empty.
    val filteredNews = getKeywordFilter()?.let { filter ->
        newsAfter.filter { news ->
            news.title.contains(other = filter)
        }
    } ?: newsAfter
    // allNews gets every item, while the filtered list gets only the matches, so the two lists can
    // grow by different amounts.
    allNews.addAll(newsAfter)
    getFilteredNews().addAll(filteredNews)
    logNewsRequest(period, customInfoTypes)
    showNews(clear = false, news = filteredNews)
    // The paging key comes from the raw page rather than the filtered one, so a page whose items
    // all miss the keyword still advances; an empty page sets the key to null.
    lastNewsKey = news.lastOrNull()?.key
    withContext(context = Dispatchers.Main) {
        isLoading = false
        if (filteredNews.isEmpty()) {
            if (getKeywordFilter() != null) {
                if (newsFilterType == NewsFilterType.DISCLOSURE) {
                    ToastMessages.show(messageRes = R.string.chart_analysis_keyword_no_more_news2)
                } else {
                    ToastMessages.show(messageRes = R.string.chart_analysis_keyword_no_more_news1)
                }
            } else {
                if (newsFilterType == NewsFilterType.DISCLOSURE) {
                    ToastMessages.show(messageRes = R.string.chart_analysis_period_no_more_news2)
                } else {
                    ToastMessages.show(messageRes = R.string.chart_analysis_period_no_more_news1)
                }
            }
        }
    }
}
