/*
 * Holds the parameters of a lead-investor query in one data class derived from BaseQuery. Only
 * code is fixed at construction; every other property is a var that callers can set after the
 * query is built.
 */
package o

import com.torlavia.stockplus.core.model.fundamental.enums.FinancialStatusScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType
import com.torlavia.stockplus.model.data.lead_investor.AIFinderSort
import com.torlavia.stockplus.model.data.lead_investor.ShortSellingTrendType
import com.torlavia.stockplus.model.data.lead_investor.TradeVolumeTrendType

data class LeadInvestorQuery(
    @JvmField val code: String?,
    @JvmField var name: String = "",
    @JvmField var sort: AIFinderSort? = null,
    @JvmField var pageSize: Int = 8,
    @JvmField var enabled: Boolean = false,
    @JvmField var offset: Int = 0,
    @JvmField var investorType: LeadInvestorType = LeadInvestorType.UNKNOWN,
    @JvmField var investorId: Int = 0,
    @JvmField var keyword: String = "",
    @JvmField var count: Int = 0,
    @JvmField var market: String = "",
    @JvmField var tradeVolumeTrend: TradeVolumeTrendType = TradeVolumeTrendType.UNKNOWN,
    @JvmField var shortSellingTrend: ShortSellingTrendType = ShortSellingTrendType.UNKNOWN,
    @JvmField var fromIndex: Int = 0,
    @JvmField var toIndex: Int = 0,
    @JvmField var period: String = "",
    @JvmField var sector: String = "",
    @JvmField var rank: Int = 0,
    @JvmField var date: String = "",
    @JvmField var financialStatusScore: FinancialStatusScoreType = FinancialStatusScoreType.UNKNOWN,
    @JvmField var valueScore: ValueScoreType = ValueScoreType.UNKNOWN,
    @JvmField var sectorScore: SectorScoreType = SectorScoreType.UNKNOWN
) : BaseQuery()
