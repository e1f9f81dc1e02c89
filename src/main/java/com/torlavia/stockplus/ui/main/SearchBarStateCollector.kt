package com.torlavia.stockplus.ui.main

import android.view.View
import com.torlavia.stockplus.R
import com.torlavia.stockplus.view.activity.MainViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * Shows the search bar state: icon visibility, placeholder text (falling back to the default
 * placeholder when empty) and the current item, or clears it when there is none.
 */
class SearchBarStateCollector<T>(private val activity: MainActivity) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Unchecked cast: any T that is not MainViewModel.SearchBarState throws ClassCastException
        // here, so callers must pass a flow of that type.
        value as MainViewModel.SearchBarState
        activity.binding.run {
            searchIndicator.visibility =
                if (value.isIconVisible) View.VISIBLE else View.GONE
            activity.binding.searchPlaceholder.setText(value.placeholder.ifEmpty { activity.getString(R.string.integrated_search_default_placeholder) })
        }
        // When item is present, applySearchItem runs and the method returns; otherwise the elvis
        // branch clears the item.
        value.item?.run {
            activity.applySearchItem(this)
        }?.apply {
            return
        } ?: activity.clearSearchItem()
    }
}
