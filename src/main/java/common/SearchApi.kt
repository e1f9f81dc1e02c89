package common

import com.torlavia.stockplus.network.entities.search.SearchNewsResponse
import com.torlavia.stockplus.network.entities.search.SearchNewsSort
import com.torlavia.stockplus.network.type.SentimentType
import retrofit2.http.GET
import retrofit2.http.Query

/** Retrofit service for the news search of the search backend. */
interface SearchApi {
    /** Paged by cursor: a null lastKey asks for the first page. */
    @GET("search/api/v1/search/news")
    suspend fun search(
        @Query("query") query: String,
        @Query("size") size: Int = 20,
        @Query("lastKey") lastKey: String? = null,
        @Query("sentimentType") sentiment: SentimentType = SentimentType.ALL,
        @Query("searchSort") sort: SearchNewsSort = SearchNewsSort.SCORE
    ): SearchNewsResponse
}
