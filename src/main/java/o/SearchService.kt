package o

import com.torlavia.stockplus.network.entities.search.AiKeywordsResponse
import com.torlavia.stockplus.network.entities.search.DisclosuresResponse
import com.torlavia.stockplus.network.entities.search.SearchAutoComplete
import realtime.SearchApi
import javax.inject.Inject as InjectConstructor

/**
 * The integrated search calls of SearchApi under the names the search screens use.
 */
class SearchService @InjectConstructor constructor(private val api: SearchApi) {

  suspend fun searchAutoComplete(query: String): SearchAutoComplete = api.getAutoComplete(query)

  suspend fun fetchAiKeywords(keyword: String, size: Int): AiKeywordsResponse = api.getAiKeywords(keyword, size)

  /** A null lastKey asks for the first page. */
  suspend fun searchDisclosures(query: String, lastKey: String? = null): DisclosuresResponse =
    api.getSearchDisclosures(query = query, lastKey = lastKey)
}
