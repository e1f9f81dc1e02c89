package common

import javax.inject.Inject
import o.ReadNewsDao

/** The read marks of news articles, from the read-news table. */
class AnnotationRepository @Inject constructor(private val readNewsDao: ReadNewsDao) {

    /** The read marks among the given article ids. */
    suspend fun getStatuses(ids: List<Long>): Set<NewsStatus> =
        readNewsDao.getByIds(ids).map { NewsStatus(it.id.newsId, it.id.newsType) }.toSet()
}
