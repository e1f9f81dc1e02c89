/*
 * Forwards dropdown events to the activity. Both a selection and a dismissal first call
 * onDropdownSelected. A selection then looks up the dropdownItems entry with the same id and
 * updates the head in viewModelScope.
 */
package com.torlavia.stockplus.ui.fundamental

import androidx.lifecycle.viewModelScope

import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout

import kotlinx.coroutines.launch

import o.DropdownSelection

class FundamentalDetailActivityDropdownListener(
    private val activity: FundamentalDetailActivity
) : DetailDropdownAssetLayout.Listener {
    override fun onTick(diff: Long, index: Int) {
    }

    override fun onItemSelected(item: DropdownSelection, index: Int, metric: DetailDropdownAssetLayout.Metric) {
        activity.onDropdownSelected()
        // If dropdownItems is null or no entry has the selected id, nothing is launched, but
        // onDropdownSelected has already run.
        with(activity.viewModel) {
            // Updates the head for the list entry whose id matches the selected dropdown item
            dropdownItems.value?.find { it.id == item.id }
                ?.let { selectedItem ->
                    viewModelScope.launch {
                        updateHead(selectedItem)
                    }
                }
        }
    }

    override fun onDismiss() {
        activity.onDropdownSelected()
    }

}
