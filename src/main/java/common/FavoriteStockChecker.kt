package common

import com.torlavia.stockplus.manager.FavoriteAssetManager
import javax.inject.Inject

/** Tells whether a stock is a flagged favourite. */
class FavoriteStockChecker @Inject constructor() {
    /** True when [code], or its detail listing [detailCode], is a flagged favourite. */
    fun isFavoriteStock(code: String, detailCode: String?): Boolean =
        FavoriteAssetManager.isFavoriteFlagged(code) ||
            (detailCode != null && FavoriteAssetManager.isFavoriteFlagged(detailCode))
}
