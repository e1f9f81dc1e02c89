/*
 * Collects group update events for the group fragment, logging a click for an Updated event that
 * matches this fragment's groupId and marking it handled.
 */
package com.torlavia.stockplus.ui.favorite.group

import kotlinx.coroutines.flow.FlowCollector

import common.GroupUpdateEvent

class MenuActionCollector<T : Any>(private val fragment: FavoriteAssetGroupFragment) : FlowCollector<GroupUpdateEvent> {
    override suspend fun emit(value: GroupUpdateEvent) {
        when {
            // An event that is already handled is skipped before its type is checked, so it is
            // never logged a second time here.
            value.handled -> {
                // Do Nothing
            }
            value == GroupUpdateEvent.None -> {
                // Do Nothing
            }
            value is GroupUpdateEvent.Updated -> {
                if (value.groupId == fragment.viewModel.groupId) {
                    fragment.viewModel.logClickEvent("보유그룹_업데이트버튼")
                    value.handled = true
                }
            }
        }
    }
}
