/*
 * Renames a favorite group through FavoriteAssetManager; when the rename callback fires, it copies
 * the new name onto the held item, pushes that item to the fragment's view model and closes the
 * dialog.
 */
package com.torlavia.stockplus.ui.favorite.modify

import com.torlavia.stockplus.manager.FavoriteAssetManager
import common.GroupItem as EditGroupItem
import ui.GroupNameInputDialog as NameInputDialog

internal class FavoriteGroupModifyRenameHandler(
    private val button: EditGroupItem,
    private val fragment: FavoriteGroupModifyFragment,
) : (NameInputDialog, String) -> Unit {

    override fun invoke(
        view: NameInputDialog,
        name: String,
    ) {
        FavoriteAssetManager.renameFavoriteGroup(button.groupId, name) {
            // The name is set before updateGroup, so the view model receives the item already
            // carrying the new name.
            button.name = name
            fragment.viewModel.updateGroup(button)
            view.dismiss()
        }
    }
}
