package shared

import com.torlavia.stockplus.core.model.news.DisclosureCategoryItem

/**
 * The disclosure category tabs of the news page: the categories in tab order, the selected tab,
 * and whether the selected category's list may come from the cache.
 */
data class DisclosureCategoryTabs(
    val items: List<DisclosureCategoryItem>,
    val selectedIndex: Int,
    val useCache: Boolean,
) {
    companion object {
        /** The same tabs with another tab selected. */
        @JvmStatic
        fun withSelection(tabs: DisclosureCategoryTabs, selectedIndex: Int, useCache: Boolean): DisclosureCategoryTabs =
            tabs.copy(selectedIndex = selectedIndex, useCache = useCache)
    }
}
