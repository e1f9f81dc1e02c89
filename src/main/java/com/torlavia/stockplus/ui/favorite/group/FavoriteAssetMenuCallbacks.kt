package com.torlavia.stockplus.ui.favorite.group

import common.FavoriteAsset
import kotlinx.coroutines.flow.StateFlow
import o.FavoriteGroupPopup

/**
 * The asset menu popup's hooks (o.FavoriteGroupPopup.Callbacks) over a favourite group page's
 * view model; the alarm row goes to [onAlarm] (the page checks the alarm limit before it opens).
 */
class FavoriteAssetMenuCallbacks(
    private val page: FavoriteAssetGroupViewModel,
    private val onAlarm: (FavoriteAsset) -> Unit,
) : FavoriteGroupPopup.Callbacks {
    override fun onDismiss() = page.clearMetaCount()

    /** The page keeps no per-tab state for the menu's detail rows. */
    override fun onTabSelected(code: String) = Unit

    /** The group page shows no alarm/note state on its menu rows. */
    override fun stateFlow(): StateFlow<FavoriteGroupPopup.GroupPosition>? = null

    override fun getGroupId(): Long = page.pageGroupId()

    override fun getGroupCodes(): List<String> = page.assetCodes()

    override fun getPageName(): String = page.screenName()

    override fun getAssetType(): String = page.groupName()

    override fun isRecentGroup(): Boolean = page.isRecentSearchGroup()

    override fun onAlarmClick(item: FavoriteAsset) = onAlarm(item)

    override fun removeFavorite(code: String) = page.removeAsset(code)

    /** In the recent-search group the asset leaves the recent list. */
    override fun deleteRecent(code: String) = page.deleteRecentSearch(code)
}
