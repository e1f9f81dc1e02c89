package shared

import com.torlavia.stockplus.core.model.news.DisclosureCategoryList
import javax.inject.Inject
import o.NewsService

/**
 * The disclosure list's categories from the news API: every category with its name, and the
 * number of disclosures of one stock per category. A failed request gives null.
 */
class GetDisclosureNewsItemsUseCase @Inject constructor(private val service: NewsService) {

    suspend fun getCategories(): DisclosureCategoryList? =
        runCatching { service.getDisclosureCategoryList().data }.getOrNull()

    suspend fun getCategoryCounts(shortCode: String): DisclosureCategoryList? =
        runCatching { service.getCountDisclosureCategory(shortCode).data }.getOrNull()
}
