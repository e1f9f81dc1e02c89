/*
 * Turns a theme stock entity into its shortenCode string, passable as a function.
 */
package com.torlavia.stockplus.ui.theme.detail

import com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity

internal object CandleMapper : (ThemeStockEntity) -> String {
    override fun invoke(entity: ThemeStockEntity): String = entity.shortenCode
}
