package com.torlavia.stockplus.ui.theme.detail

import com.torlavia.stockplus.network.entities.v14.theme.ThemeStockEntity

// Stocks whose trading is not suspended come first.
class StockSortComparator<T> : Comparator<ThemeStockEntity> {
    override fun compare(a: ThemeStockEntity, b: ThemeStockEntity): Int {
        // Booleans order false before true, so non-suspended stocks sort first; ties return zero
        // and keep their order.
        return compareValues(a.isTradingSuspended, b.isTradingSuspended)
    }
}
