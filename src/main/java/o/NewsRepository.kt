/*
 * Serves news lists, details, bookmarks and read-state for NewsDataSource by calling NewsApi and
 * NewsService and turning each returned News into a NewsItem. The NewsDataSource list methods pass
 * through fetchNews, searchNews or mapNews. Each of these collects a page's ids and asks
 * NewsCache, through getNewsKeys, which (id, type) pairs were already read. Each also loads up to
 * four stock tags per item from TagRepository. Cache work runs on the injected dispatcher, while
 * view logs are launched on the injected scope and not awaited. The companion object builds a code
 * string for getNewsByCursor at run time, through helpers found by reflection and cached in
 * ReflectionCache.
 */
package o

import common.ErrorLogger

import android.graphics.Color
import android.graphics.ImageFormat
import android.util.TypedValue
import android.view.View
import android.widget.ExpandableListView

import com.torlavia.stockplus.core.model.news.News
import com.torlavia.stockplus.model.data.news.bookmark.Bookmark

import java.lang.reflect.Method
import java.util.Locale

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withContext
import kotlinx.coroutines.launch
import javax.inject.Inject as InjectConstructor
import com.torlavia.stockplus.R
import common.NewsApi
import o.NewsDataSource.NewsItem
import common.SessionProvider as SessionStore

/**
 * All dependencies are injected; because scope is held rather than created per call, jobs started
 * by logNewsView are not tied to the caller's coroutine.
 */
class NewsRepository @InjectConstructor constructor(
    private val newsApi: NewsApi,
    private val newsService: NewsService,
    private val cache: NewsCache,
    private val tagRepository: TagRepository,
    private val session: SessionStore,
    private val scope: CoroutineScope,
    private val dispatcher: CoroutineDispatcher
) : NewsDataSource {

    /**
     * Asks fetchNews for type 1 with no cursor, so the service returns its first page for keyword.
     */
    override suspend fun getNewsList(scheme: String, keyword: String): List<NewsItem> =
        withContext(dispatcher) { fetchNews(scheme, 1, keyword, null) }

    /**
     * Results come from newsService through searchNews (type 1, limit 20); NewsCache is consulted
     * only for read-state.
     */
    override suspend fun getCachedNews(scheme: String, keyword: String): List<NewsItem> {
        return withContext(dispatcher) {
            searchNews(scheme, keyword)
        }
    }

    /**
     * Breaking news tied to newsId, mapped with read-state and tags; service exceptions are not
     * caught here and reach the caller.
     */
    override suspend fun getRelatedNews(newsId: Long): List<NewsItem> {
        return mapNews(newsService.getBreakingNews(newsId).data.list)
    }

    /**
     * A null nextCursor becomes an empty string, so the returned pair always holds a non-null
     * cursor.
     */
    override suspend fun getNextPage(cursor: String): Pair<String, List<NewsItem>> {
        val result = newsService.getHotNews(cursor)
        val newsList = result.data.list
        return result.data.nextCursor.orEmpty() to mapNews(newsList)
    }

    /**
     * safeApiCall turns the request into an ApiResult, so Failure and Error both give null instead
     * of throwing.
     */
    override suspend fun findBookmark(id: Long): Bookmark? =
        when (val result = safeApiCall { newsApi.getBookmark(id) }) {
            is ApiResult.Success -> result.value.data
            is ApiResult.Failure, is ApiResult.Error -> null
        }

    /**
     * Same as getNewsList but continues from cursor; key goes in the keyword position.
     */
    override suspend fun getNewsListForKey(scheme: String, key: String, cursor: String): List<NewsItem> {
        return withContext(dispatcher) { fetchNews(scheme, 1, key, cursor) }
    }

    override suspend fun getFrequentRelatedNews(newsId: Long): List<NewsItem> {
        val result = newsService.getHotNewsDetail(newsId)
        val newsList = result.data.list
        return mapNews(newsList)
    }

    /**
     * Same cursor contract as getNextPage, against a different service endpoint.
     */
    override suspend fun findPagedNews(cursor: String): Pair<String, List<NewsItem>> {
        val result = newsService.getGarrerex(cursor)
        return result.data.nextCursor.orEmpty() to mapNews(result.data.list)
    }

    /**
     * Lookup is by id only; callers then test membership with NewsKey(id, type), so an item is
     * read only when both id and type match. Duplicate ids collapse in the set.
     */
    override suspend fun getNewsKeys(newsIds: List<Long>): Set<NewsKey> =
        withContext(dispatcher) { cache.loadKeys(newsIds).map { it.key }.toSet() }

    override suspend fun getNewsByCursor(cursor: String): List<NewsItem> {
        val elapsedCpuTime = android.os.Process.getElapsedCpuTime()
        // seed is the sign of the process CPU time: -1, 0 or 1.
        val seed = if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1
        val decoded = arrayOfNulls<Any>(1)
        // decode writes its result into decoded[0]; the cast below expects a String there.
        decode(seed, charArrayOf(), decoded)
        // The decoded string fills the code position; limit 20 fixes the page size and loadTopNews
        // false leaves out top news.
        return mapNews(
            newsService.getNews(1, (decoded[0] as String).intern(), cursor, loadTopNews = false, limit = 20).data.list
        )
    }

    override suspend fun saveLog(newsId: Long, type: Int, accessId: String?, key: String?) {
        withContext(dispatcher) {
            // Errors from the cache write are logged and swallowed, so a failed log never fails
            // the caller.
            try {
                cache.save(NewsLogEntry(NewsKey(newsId, type), accessId, key))
            } catch (e: Exception) {
                ErrorLogger.error(e)
            }
        }
    }

    /**
     * The first page of breaking (flash) news, for NewsPagingSource. NewsService pages these by
     * cursor, not by time, so [utcMills] is not sent.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getFlashNews(utcMills: Long): List<News> = newsService.getGarrerex().data.list

    /** The first page of popular news, for NewsPagingSource; [utcMills] is not sent (see above). */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getHotNews(utcMills: Long): List<News> = newsService.getHotNews().data.list

    /**
     * One page of news ([type] 1) or disclosures (2) of [code] published on [date], from [cursor];
     * [filterDuplicates] false also asks for the top news. NewsService takes no candle key, so
     * [candleType] is not sent.
     */
    @Suppress("UNUSED_PARAMETER")
    suspend fun getNews(
        type: Int,
        code: String?,
        candleType: String?,
        filterDuplicates: Boolean,
        date: String?,
        cursor: String?,
    ): com.torlavia.stockplus.core.model.news.GetNewsResponse =
        newsService.getNews(type, code.orEmpty(), cursor, loadTopNews = !filterDuplicates, dateFrom = date, dateTo = date)

    override suspend fun getNewsDetail(id: Long): NewsDataSource.NewsDetailSnapshot? {
        // An exception from the service, or a missing data or news field, yields null.
        val item = runCatching { newsService.getNewsDetail(id) }.getOrNull()?.data?.news ?: return null
        // Type 1001 items get a detail URL from NewsLinks.detailUrlFormat filled with item.id
        // under the default locale; other types keep the item's own URL.
        return NewsDataSource.NewsDetailSnapshot(id, item.type, item.section, item.title, if (item.type == 1001) String.format(Locale.getDefault(), NewsLinks.detailUrlFormat(), item.id) else item.getNewsUrl(), item.thumbnailUrl, item.publisher)
    }

    override suspend fun getBookmark(id: Long): Bookmark? {
        // Unlike findBookmark, this runs on dispatcher and uses runCatching, so any thrown
        // exception, cancellation included, becomes null.
        return withContext(dispatcher) { runCatching { newsApi.getBookmark(id) }.getOrNull()?.data }
    }

    /**
     * Only the kind of result counts: any Success reads as bookmarked, whatever its payload.
     */
    override suspend fun isBookmarked(id: Long): Boolean =
        when (safeApiCall { newsApi.checkBookmark(id) }) {
            is ApiResult.Success -> true
            is ApiResult.Failure, is ApiResult.Error -> false
        }

    override fun logNewsView(newsId: Long, type: Int) {
        // Only types 1, 1001, 2 and 51 are logged; any other type returns at once without a
        // request.
        if (type !in setOf(1, 1001, 2, 51)) return
        // The job is not returned or joined, so failures surface through scope's handler rather
        // than to the caller; only newsId is sent.
        scope.launch { newsApi.logNews(newsId) }
    }

    /**
     * Per item, read-state comes from one key set for the whole page, and tags get a label from
     * StockTagFormatter. Example: ids 7, 7, 9 with types 1, 2, 1 and a cache holding NewsKey(7, 2)
     * give isRead false, true, false. Missing key, disclosureType and categoryKey become empty
     * strings, and a missing hasDetail becomes false.
     */
    private suspend fun fetchNews(category: String, type: Int, keyword: String, cursor: String?): List<NewsItem> {
        val sessionKey = session.sessionKey
        val result = newsService.getNews(type, keyword, cursor)
        val newsList = result.data.list
        val readKeys = getNewsKeys(newsList.map { it.id })
        return buildList {
            newsList.forEach { newsItem ->
                val isRead = readKeys.contains(NewsKey(newsItem.id, newsItem.type))
                add(
                    NewsItem(
                        id = newsItem.id,
                        key = newsItem.key ?: "",
                        type = newsItem.type,
                        section = newsItem.section,
                        title = newsItem.getTitle(),
                        newsUrl = newsItem.newsUrl,
                        publisher = newsItem.publisher,
                        publishedAt = newsItem.publishedDatetimeTimestamp,
                        thumbnailUrl = newsItem.imageUrl,
                        tags = newsItem.codes.takeIf { !it.isNullOrEmpty() }?.let { codes ->
                            tagRepository.loadTags(codes).take(4).map { tag ->
                                NewsTag(tag.code, tag.name, StockTagFormatter.format(tag))
                            }
                        } ?: emptyList(),
                        scheme = newsItem.scheme,
                        isRead = isRead,
                        subTitle = newsItem.subTitle,
                        hasDetail = newsItem.hasDetail ?: false,
                        disclosureType = newsItem.disclosureType ?: "",
                        categoryKey = newsItem.categoryKey ?: ""
                    )
                )
            }
        }
    }

    /**
     * Same mapping as fetchNews, but from a type-1 keyword search of 20 items, and tags carry only
     * code and name with no formatted label.
     */
    private suspend fun searchNews(query: String, keyword: String): List<NewsItem> {
        val result = newsService.getNews(1, keyword, limit = 20)
        val newsList = result.data.list
        val readKeys = getNewsKeys(newsList.map { it.id })
        return buildList {
            newsList.forEach { newsItem ->
                val isRead = readKeys.contains(NewsKey(newsItem.id, newsItem.type))
                add(
                    NewsItem(
                        id = newsItem.id,
                        key = newsItem.key ?: "",
                        type = newsItem.type,
                        section = newsItem.section,
                        title = newsItem.getTitle(),
                        newsUrl = newsItem.newsUrl,
                        publisher = newsItem.publisher,
                        publishedAt = newsItem.publishedDatetimeTimestamp,
                        thumbnailUrl = newsItem.imageUrl,
                        tags = newsItem.codes.takeIf { !it.isNullOrEmpty() }?.let { codes ->
                            tagRepository.loadTags(codes).take(4).map { tag ->
                                NewsTag(tag.code, tag.name)
                            }
                        } ?: emptyList(),
                        scheme = newsItem.scheme,
                        isRead = isRead,
                        subTitle = newsItem.subTitle,
                        hasDetail = newsItem.hasDetail ?: false,
                        disclosureType = newsItem.disclosureType ?: "",
                        categoryKey = newsItem.categoryKey ?: ""
                    )
                )
            }
        }
    }

    /**
     * Mapper for pages fetched elsewhere; unlike fetchNews it also copies relatedNewsCount. An
     * empty list still makes one cache call with no ids and returns an empty list.
     */
    private suspend fun mapNews(newsList: List<News>): List<NewsItem> {
        val readKeys = getNewsKeys(newsList.map { it.id })
        return buildList {
            newsList.forEach { newsItem ->
                val isRead = readKeys.contains(NewsKey(newsItem.id, newsItem.type))
                add(
                    NewsItem(
                        id = newsItem.id,
                        key = newsItem.key ?: "",
                        type = newsItem.type,
                        section = newsItem.section,
                        title = newsItem.getTitle(),
                        newsUrl = newsItem.newsUrl,
                        publisher = newsItem.publisher,
                        publishedAt = newsItem.publishedDatetimeTimestamp,
                        thumbnailUrl = newsItem.imageUrl,
                        tags = newsItem.codes.takeIf { !it.isNullOrEmpty() }?.let { codes ->
                            tagRepository.loadTags(codes).take(4).map { tag ->
                                NewsTag(tag.code, tag.name, StockTagFormatter.format(tag))
                            }
                        } ?: emptyList(),
                        scheme = newsItem.scheme,
                        isRead = isRead,
                        subTitle = newsItem.subTitle,
                        hasDetail = newsItem.hasDetail ?: false,
                        disclosureType = newsItem.disclosureType ?: "",
                        categoryKey = newsItem.categoryKey ?: "",
                        relatedNewsCount = newsItem.relatedNewsCount
                    )
                )
            }
        }
    }

    companion object {
        /**
         * Used twice in decode: XORed with a fixed value before prepare, and passed unchanged to
         * the per-character helper.
         */
        private const val CIPHER_KEY = 4289807237421931521L
        /**
         * Only its low two bits reach methodName: 3 and 133 gives 1.
         */
        private const val NAME_SEED = 133
        /**
         * Source of byte differences for methodName; with the arguments decode passes, methodName
         * returns before reading it.
         */
        private val NAME_BYTES = byteArrayOf()

        // Decodes an encrypted string; each step is performed by reflectively resolved helpers
        private fun decode(seed: Int, chars: CharArray, out: Array<Any?>) {
            val state = CipherState()
            // The first four chars of buffer are never output; each later char is XORed with one
            // of them in turn.
            val buffer = CipherState.prepare(CIPHER_KEY xor 0xaffb532e2249ab5euL.toLong(), chars, seed)
            state.index = 4
            while (state.index < buffer.size) {
                state.offset = state.index - 4
                val position = state.index
                // Example: at index 6, mixed is buffer[6] xor buffer[2] and offset is 2.
                val mixed = (buffer[state.index].code xor buffer[state.index % 4].code).toLong()
                val offset = state.offset.toLong()
                val key = CIPHER_KEY
                try {
                    val args = arrayOf<Any?>(mixed, offset, key)
                    // The method is looked up once and cached under a fixed key, so later
                    // characters and later decode calls skip reflection.
                    var method = ReflectionCache.methods[886304751]
                    if (method == null) {
                        // The class comes from ReflectionCache.loadClass, with arguments computed
                        // from platform calls.
                        val type = ReflectionCache.loadClass(
                            1442 - ImageFormat.getBitsPerPixel(0),
                            Color.red(0) + 4,
                            (View.MeasureSpec.makeMeasureSpec(0, 0) + 46078).toChar()
                        ) as Class<*>
                        val first: Byte = 0
                        val second: Byte = first
                        val name = arrayOfNulls<Any>(1)
                        methodName(first, second, second, name)
                        // Needs a public static method taking three primitive longs; invoke passes
                        // null as the receiver.
                        method = type.getMethod(
                            name[0] as String,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType,
                            Long::class.javaPrimitiveType
                        )
                        ReflectionCache.methods[886304751] = method
                    }
                    // The helper must return a boxed Character, or the cast throws.
                    buffer[position] = (method as Method).invoke(null, *args) as Char
                } catch (e: Throwable) {
                    // Method.invoke wraps helper exceptions in InvocationTargetException;
                    // rethrowing the cause surfaces the helper's own exception.
                    throw e.cause ?: e
                }
                try {
                    // Nothing else in this loop changes state.index, so the loop ends only if this
                    // helper moves it forward.
                    val args = arrayOf<Any?>(state, state)
                    var method = ReflectionCache.methods[-789587392]
                    if (method == null) {
                        val fraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                        val packedPosition = ExpandableListView.getPackedPositionForChild(0, 0)
                        val type = ReflectionCache.loadClass(
                            1080 - (if (fraction > 0.0f) 1 else if (fraction == 0.0f) 0 else -1),
                            9 - (if (packedPosition < 0L) -1 else if (packedPosition == 0L) 0 else 1),
                            View.resolveSize(0, 0).toChar()
                        ) as Class<*>
                        // first is 1 and second is 0, so methodName again builds a single-byte
                        // name.
                        val first = (3 and NAME_SEED).toByte()
                        val second = (first - 1).toByte()
                        val name = arrayOfNulls<Any>(1)
                        methodName(first, second, second, name)
                        // Two Object parameters match the state pair passed above.
                        method = type.getMethod(name[0] as String, Any::class.java, Any::class.java)
                        ReflectionCache.methods[-789587392] = method
                    }
                    (method as Method).invoke(null, *args)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
            }
            // Only the chars from index 4 on form the result.
            out[0] = String(buffer, 4, buffer.size - 4)
        }

        // Builds the name of a reflectively called helper method
        private fun methodName(first: Byte, second: Byte, third: Byte, out: Array<Any?>) {
            // The array length is 1 - 2*third, so third 0 gives one byte. Each later byte is the
            // previous value minus the next source byte, starting at source[4 - 3*second].
            val doubled = third * 2
            var index = 3 - second * 3
            var value = 66 - first
            val source = NAME_BYTES
            val bytes = ByteArray(1 - doubled)
            val last = 0 - doubled
            var position = -1
            if (source == null) {
                value = -value + last
                position = -1
            }
            while (true) {
                position++
                bytes[position] = value.toByte()
                // position reaches last after 1 - 2*third writes, which ends the loop.
                if (position == last) {
                    // This constructor builds each char from one byte with a zero high byte, so
                    // every char falls in 0..255.
                    out[0] = java.lang.String(bytes, 0).toString()
                    return
                }
                index++
                value = -source[index] + value
            }
        }
    }
}
