/*
 * Pushes the view model's current investor items to the dropdown layout, together with the index
 * to mark as selected.
 */
package com.torlavia.stockplus.ui.leadinvestor

/** 아이템 리스트 업데이트 action. */
internal class ItemListUpdateAction(
    private val model: LeadInvestorDetailViewModel,
    private val activity: LeadInvestorDetailActivity
) : Function1<Int, Unit> {
    override fun invoke(selectedIndex: Int) {
        // A null list value becomes an empty list, so the dropdown is always given a list.
        val items = model.investorItems.value ?: emptyList()
        activity.binding.dropdownLayout.setItemList(items, selectedIndex)
    }
}
