/*
 * Creates a new, default-constructed ImportHoldingStockState each time it is invoked.
 */
package com.torlavia.stockplus.ui.main.favorite.importholdingstock

import o.ImportHoldingStockState

internal object ImportHoldingStockFragment1 : Function0<ImportHoldingStockState> {
    override fun invoke(): ImportHoldingStockState = ImportHoldingStockState()
}
