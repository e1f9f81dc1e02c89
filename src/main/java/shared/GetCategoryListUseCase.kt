package shared

import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import o.NewsService

/**
 * Records that a news article of the stock detail news list was viewed: the view is sent to the
 * news API in the background, and a failed send is dropped.
 */
class GetCategoryListUseCase @Inject constructor(private val service: NewsService) {

    private val scope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    fun record(newsId: Long) {
        scope.launch { runCatching { service.postNewsView(newsId) } }
    }
}
