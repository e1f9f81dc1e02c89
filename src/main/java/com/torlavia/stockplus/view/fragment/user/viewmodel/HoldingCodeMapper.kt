/*
 * Gives a holding's nullable code; as a mapNotNull argument it drops holdings without one.
 */
package com.torlavia.stockplus.view.fragment.user.viewmodel

import com.torlavia.stockplus.model.data.user.HoldingStockItem

internal object HoldingCodeMapper : (HoldingStockItem) -> String? {
    override fun invoke(holding: HoldingStockItem) = holding.code
}
