/*
 * Collects AddFavoriteGroup events from a flow. For each event it selects the event's group in the
 * fragment and builds a group-picker bottom sheet preselected with that group id. When the sheet
 * reports an add, the fragment dismisses the sheet and receives both ids through
 * addFavoriteToGroup, and the chosen group is posted on the default EventBus.
 */
package com.torlavia.stockplus.view.fragment.main

import com.torlavia.stockplus.database.favorite.FavoriteAssetRepositoryManager
import com.torlavia.stockplus.event.Event
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupBottomSheetDialogFragment
import kotlinx.coroutines.flow.FlowCollector
import org.greenrobot.eventbus.EventBus

class FavoriteGroupEventCollector<T : Event.AddFavoriteGroup>(
    private val fragment: FavoriteGroupFragment
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        fragment.selectFavoriteGroup(value.groupId)
        val favoriteGroupBottomSheetDialogFragment =
            FavoriteGroupBottomSheetDialogFragment.create(listOf(value.groupId)) { callback ->
                if (callback.addCallback) {
                    fragment.dismissFavoriteGroupSheet()
                    fragment.addFavoriteToGroup(value.groupId, callback.groupId)
                    EventBus.getDefault().post(FavoriteAssetRepositoryManager.FavoriteGroupSelectEvent(callback.groupId))
                }
            }
        fragment.showFavoriteGroupSheet(favoriteGroupBottomSheetDialogFragment)

        // Shows the sheet that getFavoriteGroupSheet returns, not the local one, so nothing is
        // shown if that returns null.
        fragment.getFavoriteGroupSheet()?.show(fragment.childFragmentManager, "add_favorite")
    }
}
