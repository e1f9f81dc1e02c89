/*
 * Switches the list to the given disclosure category by clearing the stored key, recording its
 * type, then resetting and reloading the list; emits an error state when the item is null.
 */
package com.torlavia.stockplus.ui.detail.news

import com.torlavia.stockplus.core.model.news.DisclosureCategoryItem
import o.ViewState

private suspend fun DetailNewsViewModel.selectCategory(item: DisclosureCategoryItem?) {
    if (item != null) {
        nextKey = null
        selectedCategoryType = item.type
        resetList()
        loadList(item, true, true)
    } else {
        // No category to show: report the error state
        viewStateFlow.emit(ViewState.Error)
    }
}
