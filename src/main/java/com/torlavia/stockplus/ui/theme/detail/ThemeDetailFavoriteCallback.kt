/*
 * Function object that, given prepared content and a type, registers a theme favorite observer
 * with FavoriteAssetManager, keyed by the entity key as a string.
 */
package com.torlavia.stockplus.ui.theme.detail

import com.torlavia.stockplus.manager.FavoriteAssetManager
import com.torlavia.stockplus.network.entities.v14.theme.ThemeEntity
import realtime.PreparedContent

class ThemeDetailFavoriteCallback(
    private val entity: ThemeEntity,
    private val activity: ThemeDetailActivity
) : (PreparedContent, String) -> Unit{
    /**
     * The callback is requested from the activity for this preparedContent on every call.
     */
    override fun invoke(preparedContent: PreparedContent, type: String) {
        FavoriteAssetManager.observeFavorite(
            FavoriteAssetManager.THEME_TYPE, entity.key.toString(), type,
            activity.themeDetailCallback(preparedContent))
    }
}
