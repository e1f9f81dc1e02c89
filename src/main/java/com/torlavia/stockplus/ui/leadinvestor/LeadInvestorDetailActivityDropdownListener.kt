/*
 * Forwards dropdown events to the activity, and value changes are ignored.
 */
package com.torlavia.stockplus.ui.leadinvestor

import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout

import common.DropdownItem

class LeadInvestorDetailActivityDropdownListener(private val activity: LeadInvestorDetailActivity) :
	DetailDropdownAssetLayout.OnDropdownListener {

	override fun onDismissed() {
		activity.updateDropdownState()
	}

	override fun onItemSelected(
		item: DropdownItem,
		index: Int,
		metric: DetailDropdownAssetLayout.SelectionType
	) {
		activity.updateDropdownState()

		val model = activity.viewModel
		// Skips selectIndex when the index is already selected, so picking the current item only
		// refreshes the dropdown state.
		if (model.selectedIndex != index) {
			model.selectIndex(index, false)
		}
	}

	override fun onValueChanged(value: Long, index: Int) {

	}

}
