package o

import common.NewsApi
import javax.inject.Inject
import kotlinx.coroutines.CancellationException

/**
 * The integrated search's [ReadRecorder]: a read is reported to the news service (its view log,
 * which is kept for the article kinds the news lists log) and stored in the read-news table with
 * its title; [markRead] marks the row read at once.
 */
class NewsReadRecorder @Inject constructor(
    private val newsApi: NewsApi,
    private val newsReadStore: NewsReadStore,
) : ReadRecorder {

    override suspend fun recordRead(id: Long, type: Int, title: String, searchId: String) {
        newsReadStore.markRead(id, type, null, title)
        if (type in LOGGED_TYPES) {
            try {
                newsApi.logNews(id)
            } catch (e: CancellationException) {
                throw e
            } catch (e: Exception) {
                // The view log is best effort: the read is stored whether or not it was reported.
                Logger.e(e)
            }
        }
    }

    override fun markRead(id: Long, type: Int) = newsReadStore.markRead(id, type)

    private companion object {
        /** The article kinds the news lists send view logs for (as o.NewsRepository.logNewsView). */
        val LOGGED_TYPES = setOf(1, 1001, 2, 51)
    }
}
