/*
 * Models the disclosure-category bottom sheet as either shown, with its list and current
 * selection, or dismissed.
 */
package o

import com.torlavia.stockplus.core.model.news.DisclosureCategoryItem

sealed interface CategoryBottomSheetState {
    data class CategoryBottomSheet(
        val categoryList: MutableList<DisclosureCategoryItem>,
        val selectedCategoryType: DisclosureCategoryItem
    ) : CategoryBottomSheetState

    /**
     * A single shared instance, so every dismissal compares equal.
     */
    object Dismissed : CategoryBottomSheetState
}
