/*
 * Sends the add-favorite request for this id and map to favoriteService.
 */
package com.torlavia.stockplus.database.favorite

internal suspend fun FavoriteAssetRepositoryManager.requestAddFavorite(
    id: Long,
    map: HashMap<String, String>
) = favoriteService.addFavorite(id, map)
