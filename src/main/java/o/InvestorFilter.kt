package o

import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorChartDataType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorType
import com.torlavia.stockplus.core.model.leadinvestor.enums.InvestorUnitType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorPeriod

/** The investor tab's choices: the tab (chart or report), the chart's data type, the period and the unit. */
data class InvestorFilter(
    val investorType: InvestorType = InvestorType.CHART,
    val chartType: InvestorChartDataType = InvestorChartDataType.DAILY,
    val period: LeadInvestorPeriod = LeadInvestorPeriod.DAYS_20,
    val unitType: InvestorUnitType = InvestorUnitType.VOLUME,
) {
    /** The chart's data type under the name the investor screen reads it. */
    val chartDataType: InvestorChartDataType get() = chartType

    /** The tab (chart or report) under the name the investor tab's actions read it. */
    val tab: InvestorType get() = investorType
}
