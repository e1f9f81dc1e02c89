/*
 * Hands the whole string map to storage's sorted bulk write.
 */
package com.torlavia.stockplus.database.favorite

import java.util.HashMap

internal suspend fun FavoriteAssetRepositoryManager.saveIconSizesSorted(response: HashMap<String, String>) =
    storage.writeAllSorted(response)
