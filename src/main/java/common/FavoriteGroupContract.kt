package common

import kotlinx.coroutines.flow.StateFlow

/** What a favourite group page's view model offers the page shell (title, codes, row actions, edit mode). */
object FavoriteGroupContract {
    interface GroupViewModel {
        val screenName: String

        fun groupName(): String

        fun currentGroupId(): Long

        fun visibleCodes(): List<String>

        fun onAssetClicked(code: String)

        fun onAssetLongClicked(code: String)

        fun onAssetRemoved(code: String)

        fun onMasterClicked(master: AssetMaster)

        fun onEditClicked()

        fun isEditMode(): Boolean

        /** The edit mode's state; null for pages that cannot be edited. */
        fun editState(): StateFlow<EditState>?
    }

    data class EditState(
        val isEditing: Boolean = false,
        val selectedCodes: Set<String> = emptySet(),
    )
}
