package o

import com.torlavia.stockplus.model.data.news.bookmark.Bookmark

/**
 * The news lists, bookmarks and read log as NewsRepository serves them: lists of [NewsItem] with
 * their stock tags and read marks.
 */
interface NewsDataSource {
    suspend fun getNewsList(scheme: String, keyword: String): List<NewsItem>
    suspend fun getCachedNews(scheme: String, keyword: String): List<NewsItem>
    suspend fun getRelatedNews(newsId: Long): List<NewsItem>
    suspend fun getNextPage(cursor: String): Pair<String, List<NewsItem>>
    suspend fun findBookmark(id: Long): Bookmark?
    suspend fun getNewsListForKey(scheme: String, key: String, cursor: String): List<NewsItem>
    suspend fun getFrequentRelatedNews(newsId: Long): List<NewsItem>
    suspend fun findPagedNews(cursor: String): Pair<String, List<NewsItem>>
    suspend fun getNewsKeys(newsIds: List<Long>): Set<NewsKey>
    suspend fun getNewsByCursor(cursor: String): List<NewsItem>
    suspend fun saveLog(newsId: Long, type: Int, accessId: String?, key: String?)
    suspend fun getNewsDetail(id: Long): NewsDetailSnapshot?
    suspend fun getBookmark(id: Long): Bookmark?
    suspend fun isBookmarked(id: Long): Boolean
    fun logNewsView(newsId: Long, type: Int)

    /** One news of a list, with its stock [tags] and whether it was read. */
    data class NewsItem(
        val id: Long,
        val key: String,
        val type: Int,
        val section: String?,
        val title: String,
        val newsUrl: String,
        val publisher: String?,
        val publishedAt: Long,
        val thumbnailUrl: String?,
        val tags: List<NewsTag>,
        val scheme: String?,
        val isRead: Boolean,
        val subTitle: String?,
        val hasDetail: Boolean,
        val disclosureType: String,
        val categoryKey: String,
        val relatedNewsCount: Int = 0,
    )

    /** What the detail screen needs of one news: its page [url] and how it is shown. */
    data class NewsDetailSnapshot(
        val id: Long,
        val type: Int,
        val section: String?,
        val title: String,
        val url: String,
        val thumbnailUrl: String?,
        val publisher: String?,
    )
}

/** A stock tag of a news: its code, name and the label shown (the name shortened by default). */
data class NewsTag(val code: String, val name: String, val label: String = name)

/** The label of a stock tag: the stock's name, shortened to seven characters. */
object StockTagFormatter {
    private const val MAX_LENGTH = 7

    fun format(stock: app.StockMaster): String =
        if (stock.name.length > MAX_LENGTH) stock.name.take(MAX_LENGTH) + "…" else stock.name
}

/** One entry of the news read log: the news and where it was read from. */
data class NewsLogEntry(val key: NewsKey, val accessId: String?, val sortKey: String?)

/** The news read log, kept in the read-news store. */
class NewsCache @javax.inject.Inject constructor(private val store: NewsReadStore) {

    /** The log entries of those of [ids] that were read. */
    suspend fun loadKeys(ids: List<Long>): List<NewsLogEntry> =
        store.getReadKeys(ids).map { NewsLogEntry(it, null, null) }

    fun save(entry: NewsLogEntry) = store.markRead(entry.key.id, entry.key.type)
}

/** The stock tags of news, read from the stock masters. */
class TagRepository @javax.inject.Inject constructor(private val stockRepository: StockRepository) {
    suspend fun loadTags(codes: List<String>): List<app.StockMaster> = stockRepository.getStocks(codes)
}

/** The session as NewsRepository reads it. */
val common.SessionProvider.sessionKey: String get() = sessionKey()

/** The news detail pages' links. */
object NewsLinks {
    /** The detail page address of type-1001 news: the tree does not hold it, so this fails. */
    fun detailUrlFormat(): String =
        throw UnsupportedOperationException("NewsLinks.detailUrlFormat: the detail page address is not in the tree")
}
