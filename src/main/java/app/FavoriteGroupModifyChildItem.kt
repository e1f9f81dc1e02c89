/*
 * Row data for one favorite group child. Only isChecked, name and count are var, so callers can
 * update them in place; every other field is fixed once the row is built.
 */
package app

import com.torlavia.stockplus.core.database.favorite.PageGroupInterface

data class FavoriteGroupModifyChildItem(
    val id: Long,
    val type: PageGroupInterface.Type,
    val securitiesKey: String?,
    val isRealtimeSyncEnabled: Boolean,
    var isChecked: Boolean = false,
    var name: String,

    val displayNameVisibility: Int,
    val displayName: String?,
    val newVisibility: Int,
    var count: String,
    val feeVisibility: Int,
    val accountKey: String
) : TypedListItem(viewType = 1002)
