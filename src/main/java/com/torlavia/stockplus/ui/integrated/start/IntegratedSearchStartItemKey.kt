package com.torlavia.stockplus.ui.integrated.start

import common.SearchStartItem

// Supplies the lazy list key for the search start item at a given index.
internal class IntegratedSearchStartItemKey(
    private val items: List<SearchStartItem>,
) {
    /**
     * Returns the key of the item at index, so it must index the same list as the content
     * renderer. Duplicate keys across items would collide in the lazy list.
     */
    operator fun invoke(index: Int): Any = items[index].key
}
