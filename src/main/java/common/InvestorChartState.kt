package common

import com.torlavia.stockplus.core.model.realtime.InvestorData
import o.ChartTooltipData

/** The investor chart: the trends page, the latest market index point and the latest realtime investor figures. */
data class InvestorChartState(
    val trends: ChartTooltipData? = null,
    val index: InvestorIndexPoint? = null,
    val investor: InvestorData? = null,
)

/** One realtime point of the market index under the investor chart. */
data class InvestorIndexPoint(
    val price: Double,
    val changePrice: Double,
    val changeRate: Double,
    val timestamp: Long,
)
