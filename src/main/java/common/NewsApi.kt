package common

import com.torlavia.stockplus.core.model.news.GetNewsResponse

/**
 * Retrofit service that ApiModule provides. Its callers' calls (see the repositories that take it)
 * name no endpoint that the tree holds, so no method is declared yet.
 */
interface NewsApi {

    /**
     * One page of the market news from [page] (MarketNewsViewModel). The tree holds no endpoint
     * for it, so this fails; the pager shows its error state.
     */
    suspend fun fetchNews(page: String?): GetNewsResponse =
        throw UnsupportedOperationException("NewsApi.fetchNews: no market news endpoint in the tree")
}
