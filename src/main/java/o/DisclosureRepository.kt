package o

import javax.inject.Inject

/** Which disclosures the user has already opened, from the read-news table. */
class DisclosureRepository @JvmOverloads @Inject constructor(
    private val readNewsDao: ReadNewsDao,
    private val newsService: NewsService? = null,
) {

    /**
     * The disclosure with [id], from the news server; null when the server gives none. Without the
     * news service (a repository built for the read marks only) the call fails, naming itself.
     */
    suspend fun getDisclosureDetail(id: Long): com.torlavia.stockplus.core.model.news.DisclosureDetailResponse.DisclosureItem? {
        val service = newsService ?: throw IllegalStateException("o.DisclosureRepository.getDisclosureDetail: built without the news service")
        return service.getDisclosureDetail(id).data.disclosure
    }


    /** The ids among the given ones that are marked read. */
    suspend fun findSetsByIds(ids: List<Long>): Set<Long> =
        readNewsDao.getByIds(ids).map { it.id.newsId }.toSet()
}
