/*
 * Holds the investor filter selections as an immutable value. The defaults are the chart investor
 * type, cumulative chart data, a 20-day period and volume units. A changed filter is a new
 * instance, made by copying.
 */
package realtime

import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorChartDataType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorUnitType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod

data class InvestorFilterUiState(
    val investorType: InvestorType = InvestorType.CHART,
    val chartDataType: InvestorChartDataType = InvestorChartDataType.CUMULATIVE,
    val investorPeriod: LeadInvestorPeriod = LeadInvestorPeriod.DAYS_20,
    val unitType: InvestorUnitType = InvestorUnitType.VOLUME,
)
