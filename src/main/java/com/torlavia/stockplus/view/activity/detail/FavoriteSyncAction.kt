/*
 * Runs as a no-argument callback that cancels the view model's running request and clears the
 * activity's pending one. It then launches on the activity's lifecycle scope, either syncing the
 * target to the dropdown's group or showing the given message.
 */
package com.torlavia.stockplus.view.activity.detail

import androidx.lifecycle.lifecycleScope
import com.torlavia.stockplus.ui.detail.widget.DetailDropdownAssetLayout
import kotlinx.coroutines.launch
import common.FavoriteTarget

internal class FavoriteSyncAction(
    private val activity: DetailActivity,
    private val dropdownItem: DetailDropdownAssetLayout.DropdownItem?,
    private val target: FavoriteTarget,
    private val messageId: Int
) : () -> Unit {
    override fun invoke() {
        // Cancel the running request and clear the pending one before handling the favorite.
        activity.viewModel.cancelRequest()
        // Done together with the cancel, so no request is left queued when the coroutine below
        // starts.
        activity.requests.pending = null
        activity.lifecycleScope.launch {
            val favoriteMessageId: Int = messageId
            // Sync only for a dropdown item with a non-negative group that differs from the
            // selected group; for example, selected group 3 with item group 5 syncs, while item
            // group 3 shows the message.
            if (dropdownItem != null && dropdownItem.groupId > -1 &&
                (activity.viewModel.selectedGroup.value == null ||
                        activity.viewModel.selectedGroup.value?.id != dropdownItem.groupId)
            ) {
                activity.viewModel.syncFavorite(
                    target.code,
                    dropdownItem.groupId
                )
            } else {
                activity.showFavoriteMessage(favoriteMessageId)
            }
        }
    }
}
