/*
 * Exposes an asset's nullable isStock flag, unchanged, as a reusable predicate function.
 */
package com.torlavia.stockplus.database.favorite

import com.torlavia.stockplus.core.model.asset.Asset

internal object FilterStockPredicate : (Asset) -> Boolean? {

    override fun invoke(asset: Asset): Boolean? {
        return asset.isStock
    }
}
