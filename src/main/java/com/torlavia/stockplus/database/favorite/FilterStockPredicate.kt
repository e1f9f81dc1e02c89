package com.torlavia.stockplus.database.favorite

import common.Asset

internal object FilterStockPredicate : (Asset) -> Boolean? {

    /**
     * Returns the asset's isStock value unchanged, so callers must handle null as well as true and
     * false.
     */
    override fun invoke(asset: Asset): Boolean? {
        return asset.isStock
    }
}
