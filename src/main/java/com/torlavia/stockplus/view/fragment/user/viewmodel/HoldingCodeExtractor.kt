/*
 * Function object that returns a holding's code, which may be null.
 */
package com.torlavia.stockplus.view.fragment.user.viewmodel

import com.torlavia.stockplus.model.data.user.HoldingStockItem

internal object HoldingCodeExtractor : (HoldingStockItem) -> String? {
    override fun invoke(item: HoldingStockItem) = item.code
}
