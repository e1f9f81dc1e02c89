/*
 * Passes a copy of the index map to the API's reorder call.
 */
package com.torlavia.stockplus.database.favorite

suspend fun FavoriteAssetRepositoryManager.saveFavoriteGroupIndexes(map: HashMap<String, String>) =
    api.reorderFavoriteStockLists(HashMap<String?, String?>(map))
