package shared

import com.torlavia.stockplus.core.model.news.DisclosureCategoryItem

/**
 * The disclosure list's category tabs: the categories with their counts, the one selected, and
 * whether the list shown for it may come from the cache.
 */
data class DisclosureCategoryTabs(
    val items: List<DisclosureCategoryItem>,
    val selectedIndex: Int,
    val useCache: Boolean,
) {
    /** The categories, under the name the news tab reads. */
    val disclosureCategoryList: List<DisclosureCategoryItem> get() = items

    companion object {
        /** The same tabs with [index] selected; an index outside the tabs selects the first. */
        @JvmStatic
        fun withSelection(tabs: DisclosureCategoryTabs, index: Int, useCache: Boolean): DisclosureCategoryTabs =
            tabs.copy(selectedIndex = if (index in tabs.items.indices) index else 0, useCache = useCache)
    }
}
