package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import javax.inject.Inject
import o.SearchTopicsResponse
import o.StockPlusApi

/**
 * The theme (topic) search of one country, page by page over StockPlusApi's topic search: a null
 * cursor asks for the first page, [limit] caps the page (the server's default when null).
 */
class ThemeSearchService @Inject constructor(private val api: StockPlusApi) {

    suspend fun loadThemes(
        keyword: String,
        countryCode: String,
        cursor: String?,
        limit: Int?
    ): StockResponseWrapper<SearchTopicsResponse> {
        val response = api.searchTopics(keyword, countryCode, cursor.orEmpty(), limit)
        return StockResponseWrapper(
            response.status, response.title, response.message, response.data, response.code, response.errorCode
        )
    }

    /** One page of the country's topics matching [query], as the server sends it. */
    suspend fun searchTopics(query: String, countryCode: String, cursor: String?, limit: Int?) =
        api.searchTopics(query, countryCode, cursor.orEmpty(), limit)
}
