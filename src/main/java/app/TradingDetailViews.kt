package app

import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import o.TradingDetailBinding
import o.ViewDataBindingBase

/**
 * The trading detail header's views (the ones [TradingDetailBinding] maps) under the names the
 * trading detail screen gives them: the open position's figures, the closed position's results and
 * the buttons and question marks.
 */
class TradingDetailViews(binding: ViewDataBindingBase) {
    val stockNameView: TextView = binding.fragmentUserHomeTradingDetailStockName
    val tradePriceView: TextView = binding.listHeaderTradingSpecCurrentPrice
    val stockDetailButton: TextView = binding.fragmentUserHomeTradingDetailStockDetail
    val tradingButton: TextView = binding.fragmentUserHomeTradingDetailTrading
    val returnPriceQuestion: LinearLayout = binding.listHeaderTradingDetailReturnPriceQuestion
    val returnRateQuestion: LinearLayout = binding.listHeaderTradingDetailReturnRateQuestion

    val openStateLayout: LinearLayout = binding.fragmentUserHomeTradingDetailInProgressLayout
    val periodView: TextView = binding.fragmentUserHomeTradingDetailDate
    val avgBuyPriceView: TextView = binding.fragmentUserHomeTradingDetailBuyPrice
    val holdQuantityView: TextView = binding.fragmentUserHomeTradingDetailQuentity
    val investPriceView: TextView = binding.fragmentUserHomeTradingDetailInvestPrice
    val holdingDaysView: TextView = binding.fragmentUserHomeTradingDetailHoldingDays
    val changeRateView: TextView = binding.fragmentUserHomeTradingDetailReturnRate
    val changePriceView: TextView = binding.fragmentUserHomeTradingDetailPrice
    val feeNoteView: TextView = binding.additionalMsgEarning
    val feeNoteSubView: TextView = binding.additionalMsgRate

    val closedStateLayout: LinearLayout = binding.fragmentUserHomeTradingDetailFinishedLayout
    val buyAmountView: TextView = binding.fragmentUserHomeTradingDetailSellPrice
    val profitPriceView: TextView = binding.fragmentUserHomeTradingDetailReturnPriceFinished
    val profitRateView: TextView = binding.fragmentUserHomeTradingDetailReturnRateFinished
}

/** The header's views under the screen's names. */
val TradingDetailBinding.views: TradingDetailViews
    get() = TradingDetailViews(this)

/** The list of trades under the header, in the screen's layout. */
val TradingDetailBinding.recyclerView: RecyclerView
    get() = root.rootView.findViewById(R.id.recycler_view)
