package o

import javax.inject.Inject

/** Which disclosures the user has already opened, from the read-news table. */
class DisclosureRepository @Inject constructor(private val readNewsDao: ReadNewsDao) {

    /** The ids among the given ones that are marked read. */
    suspend fun findSetsByIds(ids: List<Long>): Set<Long> =
        readNewsDao.getByIds(ids).map { it.id.newsId }.toSet()
}
