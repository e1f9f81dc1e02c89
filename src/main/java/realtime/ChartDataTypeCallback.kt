/*
 * Forwards a chosen chart data type to the view model by calling updateFilter with only the
 * chartDataType argument named.
 */
package realtime

import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorChartDataType
import com.torlavia.stockplus.view.fragment.detail.inverstor.InvestorViewModel

internal class ChartDataTypeCallback(
    private val model: InvestorViewModel,
) : (InvestorChartDataType) -> Unit {
    override fun invoke(chartDataType: InvestorChartDataType) {
        model.updateFilter(chartDataType = chartDataType)
    }
}
