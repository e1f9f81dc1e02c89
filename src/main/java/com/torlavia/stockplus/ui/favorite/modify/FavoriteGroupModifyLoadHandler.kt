/*
 * Adds a favorite group through FavoriteAssetManager, and in its completion callback reloads the
 * fragment's groups with loadGroups(true) and dismisses the dialog.
 */
package com.torlavia.stockplus.ui.favorite.modify

import com.torlavia.stockplus.manager.FavoriteAssetManager
import ui.GroupNameInputDialog as NameInputDialog

internal class FavoriteGroupModifyLoadHandler(
    private val fragment: FavoriteGroupModifyFragment,
) : (NameInputDialog, String) -> Unit {

    override fun invoke(
        view: NameInputDialog,
        groupId: String,
    ) {
        // Reload and dismiss run inside the callback, so the dialog stays open until
        // addFavoriteGroup invokes it.
        FavoriteAssetManager.addFavoriteGroup(groupId) {
            fragment.viewModel.loadGroups(true)
            view.dismiss()
        }
    }
}
