package shared

import com.torlavia.stockplus.network.entities.search.PlaceholderResponse
import com.torlavia.stockplus.network.entities.search.PopularKeywordsResponse
import com.torlavia.stockplus.network.entities.search.SearchLearnsResponse
import com.torlavia.stockplus.network.entities.search.SearchNewsResponse
import com.torlavia.stockplus.network.entities.search.SearchNewsSort
import com.torlavia.stockplus.network.entities.search.StocksResponse
import com.torlavia.stockplus.network.entities.search.TotalSearchResponse
import com.torlavia.stockplus.network.type.SentimentType
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockTarget
import javax.inject.Inject
import o.IntegratedSearchHistoryDao
import o.IntegratedSearchHistoryEntity
import o.SearchKeyword
import realtime.SearchApi
import com.torlavia.stockplus.network.entities.search.AiResponse
import com.torlavia.stockplus.network.entities.search.AiStocksResponse

/** The integrated search screens' calls to the search backend. */
class SearchRepository @Inject constructor(
    private val api: SearchApi,
    private val historyDao: IntegratedSearchHistoryDao,
) {
    /** The whole result of one keyword, every tab at once. */
    suspend fun search(query: String): TotalSearchResponse = api.getTotalSearch(query)

    /** One page of the learning results; a null lastKey asks for the first page. */
    suspend fun search(query: String?, size: Int, lastKey: String?): SearchLearnsResponse =
        api.getSearchLearns(query.orEmpty(), size, lastKey)

    suspend fun searchNews(
        query: String,
        size: Int,
        lastKey: String?,
        sentimentType: SentimentType,
        sort: SearchNewsSort,
    ): SearchNewsResponse = api.getSearchNews(query, size, lastKey, sentimentType, sort)

    suspend fun searchStocks(
        query: String,
        target: SearchResultStockTarget,
        size: Int,
        lastKey: String?,
    ): StocksResponse = api.getSearchMasters(query, target, size, lastKey)

    suspend fun searchStocks(query: String, target: SearchResultStockTarget, lastKey: String?): StocksResponse =
        searchStocks(query, target, PAGE_SIZE, lastKey)

    suspend fun getPlaceholder(): PlaceholderResponse = api.getPlaceholder()

    suspend fun getPopularKeywords(): PopularKeywordsResponse = api.getPopularKeywords()

    /** Stores a searched keyword in the history; the same keyword again replaces its row. */
    suspend fun saveKeyword(keyword: SearchKeyword) {
        historyDao.insert(IntegratedSearchHistoryEntity(keyword.keyword.orEmpty(), keyword.searchedAt))
    }

    /** The history rows past the 30 most recent ones the screens show. */
    suspend fun loadHistory(): List<IntegratedSearchHistoryEntity> = historyDao.getOlderHistories()

    /** Drops the given rows (those [loadHistory] found past the kept ones) from the history. */
    suspend fun updateHistory(histories: List<IntegratedSearchHistoryEntity>) {
        historyDao.delete(histories)
    }

    /** The AI keywords and stocks related to a query. */
    suspend fun getAiResult(query: String, size: Int): AiResponse = api.getSearchAiKeywords(query, size)

    /** A page of the stocks the AI relates to a keyword, after [lastKey] (null for the first). */
    suspend fun getAiStocks(keyword: String, size: Int, lastKey: String?): AiStocksResponse =
        api.getAiStocks(keyword, size, lastKey)

    private companion object {
        const val PAGE_SIZE = 20
    }
}
