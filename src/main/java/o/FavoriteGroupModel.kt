/*
 * Holds one favorite group row: fixed identity and display fields, plus mutable items, title,
 * counts, checked state and position that can change after creation. It reports view type 0 to
 * FavoriteSheetItem.
 */
package o

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface
import com.torlavia.stockplus.ui.favorite.bottomsheet.FavoriteGroupSelectMode

class FavoriteGroupModel(
    internal val selectMode: FavoriteGroupSelectMode,
    val id: Long,
    val type: PageGroupInterface.Type,
    val sortOrder: Int,
    val name: String,
    val count: Int,
    val code: String?,
    var items: List<SimpleFavoriteAssetItem>,
    var title: String,
    var selectedCount: Int,
    var totalAssetCount: Int,
    var isChecked: Boolean,
    var position: Int,
    val subtitle: String?,
    val isEditable: Boolean
) : FavoriteSheetItem(viewType = 0)
