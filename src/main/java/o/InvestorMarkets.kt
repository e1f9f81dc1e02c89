package o

import androidx.fragment.app.Fragment
import com.torlavia.stockplus.core.model.quotation.trading.trends.TradingTrendsInvestorMarket

/** The investor trend markets as the screens show and pick them (over o.StateSet's functions). */
object InvestorMarkets {
    /** The market's display name (코스피, 선물, 미니콜옵션 ...). */
    @JvmStatic
    fun label(market: TradingTrendsInvestorMarket): String = market.isCompatVectorFromResourcesEnabled()

    /** Shows the market choice sheet over [fragment] with [selected] checked; a pick goes to [onResult]. */
    @JvmStatic
    fun showSelectionSheet(
        fragment: Fragment,
        options: List<TradingTrendsInvestorMarket>,
        selected: TradingTrendsInvestorMarket,
        onResult: (TradingTrendsInvestorMarket) -> Unit,
    ) = findIgnoreUnknownProperties(fragment, options, selected, onResult)
}
