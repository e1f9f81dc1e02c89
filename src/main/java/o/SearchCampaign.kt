package o

import com.torlavia.stockplus.network.entities.search.SearchDisclosureItem
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

/** The search result kinds that are built into list rows; DISCLOSURE builds the disclosure rows. */
enum class SearchCampaign {
    DISCLOSURE;

    /**
     * One row per disclosure, with the asset of its short code (null when the code is missing or
     * unknown) and read when its id is among readIds.
     */
    suspend fun getItems(
        cache: SearchCache,
        disclosures: List<SearchDisclosureItem>,
        hasNewsTag: Boolean,
        keyword: String,
        readIds: Set<Long>
    ): List<SearchResultItem.DisclosureItem> {
        val assets = cache.getAssets(disclosures.mapNotNull { it.shortCode })
        return disclosures.map {
            SearchResultItem.DisclosureItem(
                item = it,
                hasNewsTag = hasNewsTag,
                asset = it.shortCode?.let { code -> assets[code] },
                keyword = keyword,
                isRead = it.id in readIds
            )
        }
    }
}
