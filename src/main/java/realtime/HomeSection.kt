/*
 * Models the rows of a sectioned list as a closed set of variants. Each variant passes its own
 * fixed viewType, 1 through 5, to the base constructor, so a when over HomeSection can be
 * exhaustive and can map each subtype to one integer.
 */
package realtime

import com.torlavia.stockplus.core.model.banner.BannerGroupItem
import com.torlavia.stockplus.network.entities.search.PopularKeywordItem
import com.torlavia.stockplus.ui.integrated.start.IntegratedSearchStartViewModel

sealed class HomeSection(
    val viewType: Int
) {
    data class StringListSection(
        val items: List<String> = listOf()
    ) : HomeSection(1)

    data class SearchItemSection(
        val items: List<IntegratedSearchStartViewModel.SearchStartItem.SearchItem> = listOf()
    ) : HomeSection(2)

    data class BannerGroupSection(
        val banners: List<BannerGroupItem> = listOf()
    ) : HomeSection(3)

    data class TimedSection(
        val timestamp: Long = 0L,
        val isEnabled: Boolean = false
    ) : HomeSection(4)

    data class PopularViewItem(
        val item: PopularKeywordItem
    ) : HomeSection(5)

    /**
     * The empty companion object lets extension members be declared on HomeSection.Companion and
     * called as HomeSection.name.
     */
    companion object
}
