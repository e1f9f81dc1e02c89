/*
 * Describes the search backend as Retrofit suspend calls. Each call turns its arguments into query
 * parameters of a GET, or into a body for the one POST, and parses the reply into a response type.
 * The paged lists share one shape: a page size plus an optional lastKey. When lastKey is null,
 * Retrofit leaves that parameter out of the URL. Paths have no leading slash, so they resolve
 * beneath the base URL's own path.
 */
package realtime

import com.torlavia.stockplus.network.entities.search.ActionLogRequest
import com.torlavia.stockplus.network.entities.search.AiKeywordsResponse
import com.torlavia.stockplus.network.entities.search.AiResponse
import com.torlavia.stockplus.network.entities.search.AiStocksResponse
import com.torlavia.stockplus.network.entities.search.DisclosuresResponse
import com.torlavia.stockplus.network.entities.search.PlaceholderResponse
import com.torlavia.stockplus.network.entities.search.PopularKeywordsResponse
import com.torlavia.stockplus.network.entities.search.SearchAutoComplete
import com.torlavia.stockplus.network.entities.search.SearchLearnsResponse
import com.torlavia.stockplus.network.entities.search.SearchNewsResponse
import com.torlavia.stockplus.network.entities.search.SearchNewsSort
import com.torlavia.stockplus.network.entities.search.StocksResponse
import com.torlavia.stockplus.network.entities.search.ThemesResponse
import com.torlavia.stockplus.network.entities.search.TotalSearchResponse
import com.torlavia.stockplus.network.type.SentimentType
import com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockTarget
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Query

interface SearchApi {
    /**
     * Kotlin fills in the defaults (20 items, no lastKey, ALL sentiment, SCORE sort) before
     * Retrofit builds the request, so a caller may pass only the query.
     */
    @GET("search/api/v1/search/news")
    suspend fun getSearchNews(
        @Query("query") query: String,
        @Query("size") size: Int = 20,
        @Query("lastKey") lastKey: String? = null,
        @Query("sentimentType") sentimentType: SentimentType = SentimentType.ALL,
        @Query("searchSort") searchSort: SearchNewsSort = SearchNewsSort.SCORE
    ): SearchNewsResponse

    @GET("search/api/v1/search/ai-keywords")
    suspend fun getSearchAiKeywords(
        @Query("query") query: String,
        @Query("size") size: Int
    ): AiResponse

    /**
     * Unlike news and disclosures, size and lastKey have no defaults here, so every caller must
     * pass both, with null allowed for lastKey.
     */
    @GET("search/api/v1/search/learns")
    suspend fun getSearchLearns(
        @Query("query") query: String,
        @Query("size") size: Int,
        @Query("lastKey") lastKey: String?
    ): SearchLearnsResponse

    @GET("search/api/v1/search/popular-keywords")
    suspend fun getPopularKeywords(): PopularKeywordsResponse

    @GET("search/api/v1/search/disclosures")
    suspend fun getSearchDisclosures(
        @Query("query") query: String,
        @Query("size") size: Int = 20,
        @Query("lastKey") lastKey: String? = null
    ): DisclosuresResponse

    /**
     * Uses the v2 path while most calls here use v1, and adds target as one more query parameter
     * next to the paging pair.
     */
    @GET("search/api/v2/search/masters")
    suspend fun getSearchMasters(
        @Query("query") query: String,
        @Query("target") target: SearchResultStockTarget,
        @Query("size") size: Int,
        @Query("lastKey") lastKey: String?
    ): StocksResponse

    @GET("search/api/v2/search/auto-complete")
    suspend fun getAutoComplete(
        @Query("query") query: String
    ): SearchAutoComplete

    /**
     * Sends keyword instead of query, so the parameter name in the URL differs from the general
     * search calls.
     */
    @GET("search/api/v1/search/ai-keywords/stocks")
    suspend fun getAiStocks(
        @Query("keyword") keyword: String,
        @Query("size") size: Int,
        @Query("lastKey") lastKey: String?
    ): AiStocksResponse

    @GET("search/api/v1/search/ai-keywords/keywords")
    suspend fun getAiKeywords(
        @Query("keyword") keyword: String,
        @Query("size") size: Int
    ): AiKeywordsResponse

    /**
     * Returns Unit, so the call only suspends until the server answers and any response body is
     * dropped. A non-success status still throws.
     */
    @POST("search/api/v1/action-log")
    suspend fun postActionLog(
        @Body body: ActionLogRequest
    )

    @GET("search/api/v1/search/themes")
    suspend fun getThemes(
        @Query("query") query: String,
        @Query("size") size: Int,
        @Query("lastKey") lastKey: String?
    ): ThemesResponse

    /**
     * Uses the v3 path and takes only the query, with no size or lastKey paging.
     */
    @GET("search/api/v3/search")
    suspend fun getTotalSearch(
        @Query("query") query: String
    ): TotalSearchResponse

    @GET("search/api/v1/placeholder")
    suspend fun getPlaceholder(): PlaceholderResponse
}
