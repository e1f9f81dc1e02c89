/*
 * Declares the Retrofit endpoints for the news backend: news lists and details, disclosures and
 * their categories, insight news, popular and breaking clustered news, and a POST that records a
 * view. Every method is a suspend function, so it must be called from a coroutine. The
 * cursor-paged calls take an opaque cursor string and a limit that defaults to 20.
 */
package o

import com.torlavia.stockplus.core.model.news.DisclosureCategoryListResponse
import com.torlavia.stockplus.core.model.news.DisclosureDetailResponse
import com.torlavia.stockplus.core.model.news.DisclosureResponse
import com.torlavia.stockplus.core.model.news.FrequentNewsResponse
import com.torlavia.stockplus.core.model.news.GetNewsDetailResponse
import com.torlavia.stockplus.core.model.news.GetNewsResponse
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

interface NewsService {
    /**
     * Retrofit fills the path variable from newsId, so 42 gives news/api/v1/news/42.
     */
    @GET("news/api/v1/news/{id}")
    suspend fun getNewsDetail(
        @Path("id") newsId: Long
    ): GetNewsDetailResponse

    /**
     * The query string is fixed in the path, so every call sends os=android and limit=2, and
     * callers cannot change either value.
     */
    @GET("news/api/v1/top_news?os=android&limit=2")
    suspend fun getTopNews(): GetNewsResponse

    /**
     * Retrofit leaves out any query whose value is null, so only type, code and load_top_news are
     * always sent. load_top_news defaults to true, so callers must pass false explicitly to send
     * false.
     */
    @GET("news/api/v1/news")
    suspend fun getNews(
        @Query("type") type: Int,
        @Query("code") code: String,
        @Query("base_key") baseKey: String? = null,
        @Query("abroad_security_firm_key") abroadSecurityFirmKey: String? = null,
        @Query("company_slug") companySlug: String? = null,
        @Query("load_top_news") loadTopNews: Boolean = true,
        @Query("date_from") dateFrom: String? = null,
        @Query("date_to") dateTo: String? = null,
        @Query("disclosure_category") disclosureCategory: String? = null,
        @Query("limit") limit: Int? = null,
    ): GetNewsResponse

    /**
     * No response body is read; the call either completes or throws.
     */
    @POST("news/api/v1/news/{news_id}/view")
    suspend fun postNewsView(@Path("news_id") newsId: Long)

    @GET("news/api/v1/disclosures")
    suspend fun getDisclosures(
        @Query("disclosure_category") disclosureCategory: String,
        @Query("base_key") baseKey: String,
    ): DisclosureResponse

    @GET("news/api/v1/disclosures/categories")
    suspend fun getDisclosureCategoryList(): DisclosureCategoryListResponse

    /**
     * The argument named disclosureCategory is sent under the code query key, and
     * include_empty_category defaults to true.
     */
    @GET("news/api/v1/disclosures/categories/count")
    suspend fun getCountDisclosureCategory(
        @Query("code") disclosureCategory: String,
        @Query("include_empty_category") includeEmptyCategory: Boolean = true,
    ): DisclosureCategoryListResponse

    /**
     * include_detail is sent as false unless the caller passes true.
     */
    @GET("news/api/v1/disclosures/{id}")
    suspend fun getDisclosureDetail(
        @Path("id") newsId: Long,
        @Query("include_detail") includeDetail: Boolean = false
    ): DisclosureDetailResponse

    /**
     * Parameter names and query keys are crossed: type goes out as filter, and filter goes out as
     * category.
     */
    @GET("news/api/v1/insight_news")
    suspend fun getInsightNews(
        @Query("filter") type: String,
        @Query("cursor") cursor: String? = null,
        @Query("limit") limit: Int = 20,
        @Query("category") filter: String? = null,
    ): FrequentNewsResponse

    /**
     * limit has no default and may be null, in which case Retrofit omits it. stockName is sent as
     * codes and newsKey as base_key.
     */
    @GET("news/api/v1/news/recommendation-sort")
    suspend fun getRecommendedNews(
        @Query("codes") stockName: String,
        @Query("base_key") newsKey: String,
        @Query("limit") limit: Int?,
    ): GetNewsResponse

    @GET("news/api/v1/clustered-news/popular")
    suspend fun getHotNews(
        @Query("cursor") cursor: String? = null,
        @Query("limit") limit: Int = 20,
    ): FrequentNewsResponse

    @GET("news/api/v1/clustered-news/popular/{newsId}")
    suspend fun getHotNewsDetail(
        @Path("newsId") newsId: Long
    ): FrequentNewsResponse

    @GET("news/api/v1/clustered-news/breaking/{newsId}")
    suspend fun getBreakingNews(
        @Path("newsId") newsId: Long
    ): GetNewsResponse

    /**
     * Takes the same paging parameters as getHotNews, and a null cursor is left out of the
     * request.
     */
    @GET("news/api/v1/clustered-news/breaking")
    suspend fun getGarrerex(
        @Query("cursor") cursor: String? = null,
        @Query("limit") limit: Int = 20,
    ): FrequentNewsResponse
}
