package com.torlavia.stockplus.ui.favorite.group

/**
 * A class that represents the logic for an update call with params
 */
private class PredefinedCategoriesBlock(
    private val model: FavoriteAssetGroupViewModel,
    private val l: Long,
    private val s: String
) {
    /**
     * Passes l and s to the category repository unchanged, returning its result.
     */
    suspend fun run() =
        model.categoryRepository().update(l, s)
}
