package realtime

import com.github.mikephil.charting.data.PieEntry
import com.torlavia.stockplus.model.data.user.HoldingStockItem

/** A user's open holdings for the holdings tab: the rows, and the chart's entries by invested amount. */
data class InvestmentResult(
    val items: List<HoldingStockItem>,
    val extraItems: List<PieEntry>
)
