package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.news.GetNewsResponse
import com.torlavia.stockplus.model.data.news.bookmark.Bookmark
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service that ApiModule provides: the news bookmarks and the news view log (on the
 * paths StockPlusApi and NewsService name for them).
 */
interface NewsApi {

    /**
     * One page of the market news from [page] (MarketNewsViewModel). The tree holds no endpoint
     * for it, so this fails; the pager shows its error state.
     */
    suspend fun fetchNews(page: String?): GetNewsResponse =
        throw UnsupportedOperationException("NewsApi.fetchNews: no market news endpoint in the tree")

    /** The bookmark of the news [id]. */
    @GET("v14/bookmarks/StockNews::NewsItem/{news_id}")
    suspend fun getBookmark(@Path("news_id") id: Long): StockResponseWrapper<Bookmark?>

    /** The same read, for a check: it fails when the news [id] is not bookmarked. */
    @GET("v14/bookmarks/StockNews::NewsItem/{news_id}")
    suspend fun checkBookmark(@Path("news_id") id: Long): StockResponseWrapper<Bookmark?>

    /** Logs a view of the news [newsId]. */
    @POST("news/api/v1/news/{news_id}/view")
    suspend fun logNews(@Path("news_id") newsId: Long)
}
