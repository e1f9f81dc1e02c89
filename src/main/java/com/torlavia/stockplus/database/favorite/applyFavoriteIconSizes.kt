/*
 * Passes the given map straight to stockIconSizeUseCase.execute and returns its result.
 */
package com.torlavia.stockplus.database.favorite

internal suspend fun FavoriteAssetRepositoryManager.setIconSizeWithLocalMap(items: HashMap<String, String>) = stockIconSizeUseCase.execute(items)
