/*
 * Orders HoldingStockItems by investPrice from highest to lowest; the sort at the pie-chart step
 * uses it.
 */
package com.torlavia.stockplus.view.fragment.user.viewmodel

import com.torlavia.stockplus.model.data.user.HoldingStockItem
import kotlin.comparisons.compareValues

class InvestPriceDescComparator : Comparator<HoldingStockItem> {
    override fun compare(a: HoldingStockItem, b: HoldingStockItem): Int {
        // Passing b before a flips the natural order, so prices 100, 300, 200 sort as 300, 200,
        // 100.
        return compareValues(b.investPrice, a.investPrice)
    }
}
