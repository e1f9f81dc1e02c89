package shared

import com.torlavia.stockplus.network.entities.search.PopularKeywordItem
import javax.inject.Inject

/** The popular search keywords shown as a row of the discovery home. */
class PopularKeywordsRepository @Inject constructor(
    private val searchRepository: SearchRepository,
) {
    /** The current popular keywords; null when there are none. */
    suspend fun getPopularItems(): List<PopularKeywordItem>? =
        searchRepository.getPopularKeywords().popularKeywords.takeIf { it.isNotEmpty() }
}
