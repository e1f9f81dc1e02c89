/*
 * Hands the whole string map to storage in one bulk write.
 */
package com.torlavia.stockplus.database.favorite

import java.util.HashMap

internal suspend fun FavoriteAssetRepositoryManager.saveIconSizes(response: HashMap<String, String>) =
    storage.writeAll(response)
