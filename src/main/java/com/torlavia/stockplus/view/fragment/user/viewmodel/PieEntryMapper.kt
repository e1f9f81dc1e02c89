/*
 * Turns one holding into a pie-chart slice whose size is its investPrice and whose label is
 * getKorName(18).
 */
package com.torlavia.stockplus.view.fragment.user.viewmodel

import com.torlavia.stockplus.model.data.user.HoldingStockItem
import com.github.mikephil.charting.data.PieEntry

class PieEntryMapper : (HoldingStockItem) -> PieEntry {
   override fun invoke(item: HoldingStockItem): PieEntry =
      PieEntry(item.investPrice.toFloat(), item.getKorName(18))
}
