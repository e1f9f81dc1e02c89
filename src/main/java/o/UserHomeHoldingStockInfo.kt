/*
 * Holds a list of HoldingStockItem together with the PieEntry list that a chart draws.
 */
package o

import com.torlavia.stockplus.model.data.user.HoldingStockItem
import com.github.mikephil.charting.data.PieEntry

data class UserHomeHoldingStockInfo(
    val holdingStockItems: List<HoldingStockItem>,
    val yVals: List<PieEntry>,
)
