package o

import java.util.concurrent.ConcurrentHashMap
import javax.inject.Inject
import javax.inject.Singleton

/**
 * The news the user has opened, kept in the read-news table ([ReadNewsDao]). [markRead] without
 * details marks an article at once in memory, so a page read before the table write lands already
 * shows it as read; the detailed [markRead] stores it.
 */
@Singleton
class NewsReadStore @Inject constructor(private val dao: ReadNewsDao) : RecordStore {

    private val marked: MutableSet<NewsKey> = ConcurrentHashMap.newKeySet()

    fun markRead(id: Long, type: Int) {
        marked += NewsKey(id, type)
    }

    suspend fun markRead(newsId: Long, type: Int, newsUrl: String?, title: String?) {
        marked += NewsKey(newsId, type)
        dao.insert(ReadNewsData(NewsId(newsId, type), newsUrl.orEmpty(), title.orEmpty()))
    }

    /** The read marks among [ids], stored or marked in memory. */
    suspend fun getReadKeys(ids: List<Long>): Set<NewsKey> {
        val stored = dao.getByIds(ids).map { NewsKey(it.id.newsId, it.id.newsType) }
        val idSet = ids.toSet()
        return stored.toSet() + marked.filter { it.id in idSet }
    }

    /** The read marks among [ids], as the recent-record check looks them up. */
    override suspend fun findRecords(ids: List<Long>): Collection<RecordKey> = getReadKeys(ids)

    /** The read marks among [ids], under the name the chart-analysis news list calls. */
    suspend fun getReadNews(ids: List<Long>): Set<NewsKey> = getReadKeys(ids)

    /** Stores an opened article, as [markRead] with its details. */
    suspend fun saveReadNews(newsId: Long, type: Int, newsUrl: String?, title: String?) =
        markRead(newsId, type, newsUrl, title)
}
