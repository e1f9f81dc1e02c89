package o

import com.torlavia.stockplus.network.entities.search.ActionLogRequest
import com.torlavia.stockplus.network.entities.search.PlaceholderResponse
import com.torlavia.stockplus.network.entities.search.PopularKeywordsResponse
import javax.inject.Inject as InjectConstructor

/**
 * The search start screen's calls (placeholder, popular keywords, action log), handed on to the
 * search backend's Retrofit service.
 */
class SearchApi @InjectConstructor constructor(private val api: realtime.SearchApi) {

  suspend fun fetchPlaceholder(): PlaceholderResponse = api.getPlaceholder()

  suspend fun fetchPopularKeywords(): PopularKeywordsResponse = api.getPopularKeywords()

  suspend fun logAction(request: ActionLogRequest) = api.postActionLog(request)
}
