/*
 * Sends the add-group fields to the API, copied into a HashMap with nullable types.
 */
package com.torlavia.stockplus.database.favorite

internal suspend fun FavoriteAssetRepositoryManager.requestAddFavoriteGroup(
    map: HashMap<String, String>
) = api.createFavoriteStockLists(HashMap<String?, String?>(map))
