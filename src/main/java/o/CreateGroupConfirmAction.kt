package o

import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.model.data.favorite.FavoriteGroup

/**
 * Stateless object, so the dialog can hold it as its action without capturing a fragment.
 */
object CreateGroupConfirmAction : (GroupCreateDialog, String) -> Unit {
    override fun invoke(dialog: GroupCreateDialog, newTitle: String) {
        // The dialog closes once the new group has been created
        FavoriteAssetManager.addGroup(newTitle) { _: FavoriteGroup ->
            dialog.dismiss()
        }
    }
}
