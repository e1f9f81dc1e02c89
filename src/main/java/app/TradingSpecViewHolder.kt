package app

import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.model.data.user.TradingSpecItem
import java.text.DecimalFormat

/**
 * One trade of a user's trading history (viewholder_trading_detail_item): the date, side and name
 * on the first line, price and quantity on the second, and for a sale its return and return rate.
 */
class TradingSpecViewHolder(view: View) : RecyclerView.ViewHolder(view) {

    private val container = view as LinearLayout
    private val titleView = TextView(view.context)
    private val tradeView = TextView(view.context)
    private val returnView = TextView(view.context)

    init {
        container.removeAllViews()
        container.addView(titleView)
        container.addView(tradeView)
        container.addView(returnView)
    }

    fun bind(item: TradingSpecItem) {
        titleView.text = listOf(item.date, item.sideName, item.korName).filter { it.isNotEmpty() }.joinToString(" ")
        tradeView.text = "${AMOUNT.format(item.price)} × ${AMOUNT.format(item.quentity)}"
        if (item.side == TradingSpecItem.SIDE_TYPE_SELL) {
            returnView.visibility = View.VISIBLE
            returnView.text = "${AMOUNT.format(item.returnPrice)} (${RATE.format(item.returnRate)}%)"
        } else {
            returnView.visibility = View.GONE
        }
    }

    private companion object {
        val AMOUNT = DecimalFormat("#,##0.##")
        val RATE = DecimalFormat("+0.00;-0.00")
    }
}
