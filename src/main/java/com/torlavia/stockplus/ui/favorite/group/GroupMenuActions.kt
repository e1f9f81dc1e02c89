/*
 * Handles the group menu's edit and settings buttons for the favourite asset group fragment. Each
 * button logs an analytics event tagged with the block or list display mode and the selected
 * group's label, then starts an activity through the fragment. Because it calls requireContext,
 * the fragment must be attached when a click arrives.
 */
package com.torlavia.stockplus.ui.favorite.group

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.ui.favorite.modify.FavoriteModifyActivity
import com.torlavia.stockplus.ui.setting.MoreSettingActivity
import com.torlavia.stockplus.view.activity.favorite.RecentStockModifyActivity
import common.GroupMenu

class GroupMenuActions(
    private val fragment: FavoriteAssetGroupFragment
) : GroupMenu.Listener {
        override fun onEditClick() {
            // The second argument depends on isBlockMode, so the same event name is split by
            // display mode.
            fragment.amplitudeTracker.logEvent(
                "\ud3b8\uc9d1_\ud074\ub9ad",
                if (fragment.viewModel.isBlockMode) "(\ube14\ub85d\ud615)\uad00\uc2ec\uc885\ubaa9" else "(\ub9ac\uc2a4\ud2b8\ud615)\uad00\uc2ec\uc885\ubaa9",
                fragment.viewModel.selectedGroupLabel()
            )
            // Recent-search groups open a dedicated editor that takes no group id; all other group
            // types pass the current group id.
            if (fragment.viewModel.currentGroup.type == PageGroupInterface.Type.RecentSearch) {
                fragment.startActivity(RecentStockModifyActivity.createIntent(fragment.requireContext()))
            } else {
                fragment.startActivity(FavoriteModifyActivity.createGroupIntent(fragment.requireContext(), fragment.viewModel.currentGroupId, null))
            }
        }

        override fun onSettingClick() {
            fragment.amplitudeTracker.logEvent(
                "\uc124\uc815_\ud074\ub9ad",
                if (fragment.viewModel.isBlockMode) "(\ube14\ub85d\ud615)\uad00\uc2ec\uc885\ubaa9" else "(\ub9ac\uc2a4\ud2b8\ud615)\uad00\uc2ec\uc885\ubaa9",
                fragment.viewModel.selectedGroupLabel()
            )
            // Opens settings scrolled to the favourites section (setting id 400), as the Upbit group's
            // header does; the lock-screen permission prompt keeps its default.
            fragment.startActivity(MoreSettingActivity.buildIntent(fragment.requireContext(), 400))
        }
}
