/*
 * Retrofit interface for recommended search: two suspend GET calls build query parameters from the
 * arguments and return RecommendSearchResponse, the master variant adding offset, while a POST
 * records a search log with the code inserted into the path.
 */
package o

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import com.torlavia.stockplus.network.entities.search.RecommendSearchResponse

interface RecommendSearchApi {
    @GET("/api/v1/recommend-search")
    suspend fun getRecommendSearch(
        @Query("query") query: String,
        @Query("target") target: String,
        @Query("needIndex") needIndex: Boolean,
        @Query("size") size: Int
    ): RecommendSearchResponse

    @GET("/api/v1/recommend-search/master")
    suspend fun getRecommendSearchMaster(
        @Query("query") query: String,
        @Query("target") target: String,
        @Query("needIndex") needIndex: Boolean,
        @Query("size") size: Int,
        @Query("offset") offset: Int
    ): RecommendSearchResponse

    /**
     * Declared without a return type, so Retrofit discards any response body; a non-2xx status
     * throws HttpException.
     */
    @POST("/api/v1/search-log/{code}")
    suspend fun postSearchLog(
        @Path("code") code: String
    )
}
