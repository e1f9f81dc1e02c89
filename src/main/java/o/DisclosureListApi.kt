package o

import com.torlavia.stockplus.core.model.news.DisclosureCategoryList
import com.torlavia.stockplus.core.model.news.DisclosureResponse
import javax.inject.Inject

/** The disclosure lists of the news server; a failed request gives null. */
class DisclosureListApi @Inject constructor(private val service: NewsService) {

    /** Every disclosure category with its name. */
    suspend fun getCategories(): DisclosureCategoryList? =
        runCatching { service.getDisclosureCategoryList().data }.getOrNull()

    /**
     * One page of the disclosures of [category], after the disclosure with key [cursor] (the
     * first page when there is none).
     */
    suspend fun getDisclosures(category: String?, cursor: String?): DisclosureResponse.DisclosureList? =
        runCatching { service.getDisclosures(category.orEmpty(), cursor.orEmpty()).data }.getOrNull()
}
