package o

import android.view.View
import app.BindableItem
import com.torlavia.stockplus.core.model.fundamental.enums.FinancialStatusScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.SectorScoreType
import com.torlavia.stockplus.core.model.fundamental.enums.ValueScoreType
import com.torlavia.stockplus.core.model.leadinvestor.enums.LeadInvestorType
import com.torlavia.stockplus.model.data.lead_investor.AIFinderSort
import com.torlavia.stockplus.model.data.lead_investor.ShortSellingTrendType
import com.torlavia.stockplus.model.data.lead_investor.TradeVolumeTrendType

/**
 * One row of the AI finder result list, built from a quant search result by the AI finder view
 * model. The view model fills the texts and visibilities as it builds the row and flips
 * [isChecked] / [checkboxVisibility] in selection mode; [sort] is the list's current sort, which
 * the row highlights.
 */
class AIFinderItem(val code: String?) : BindableItem {

    var name: String = ""

    var isChecked: Boolean = false

    var checkboxVisibility: Int = View.GONE

    var fundamentalBadgeVisibility: Int = View.GONE

    var scoreVisibility: Int = View.GONE

    var sort: AIFinderSort? = null

    // 수급진단
    var leadInvestorType: LeadInvestorType? = null

    var leadInvestorName: String = ""

    var demandScore: Int = 0

    /** Signed; [demandChangeText] shows only its size. */
    var demandScoreChange: Int = 0

    var demandChangeText: String = ""

    var tradeVolumeTrend: TradeVolumeTrendType? = null

    var shortSellingTrend: ShortSellingTrendType? = null

    // 종목진단
    var fundamentalScore: Int = 0

    var fundamentalScoreText: String = ""

    var fundamentalScoreLabel: String = ""

    var fundamentalScoreChange: Int = 0

    var fundamentalScoreChangeText: String = ""

    var financialStatus: FinancialStatusScoreType? = null

    var valueScore: ValueScoreType? = null

    var sectorScore: SectorScoreType? = null
}
