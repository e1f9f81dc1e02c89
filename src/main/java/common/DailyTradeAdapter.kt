package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.quotation.trade.CrixDailyTrade

/**
 * The rows of a crypto market's daily trades (date, close, change rate, volume). Binding the
 * last row asks for the next page through [onLoadMore].
 */
class DailyTradeAdapter(
    private val onLoadMore: () -> Unit,
) : ListAdapter<CrixDailyTrade, DailyTradeAdapter.ViewHolder>(DIFF) {

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val dateText: TextView? = view.findViewById(R.id.time_text)
        private val priceText: TextView? = view.findViewById(R.id.price_text)
        private val changeText: TextView? = view.findViewById(R.id.change_text)
        private val volumeText: TextView? = view.findViewById(R.id.quantity_text)

        fun bind(item: CrixDailyTrade) {
            dateText?.text = item.date
            priceText?.text = formatDecimal(item.closingPrice, if (item.closingPrice >= 100.0) 0 else 4)
            changeText?.text = formatDecimal(item.changeRate * 100.0, 2) + "%"
            volumeText?.text = formatDecimal(item.volume, 3)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.viewholder_detail_crix_daily_trade_item, parent, false)
        )

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position))
        if (position == itemCount - 1) onLoadMore()
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<CrixDailyTrade>() {
            override fun areItemsTheSame(oldItem: CrixDailyTrade, newItem: CrixDailyTrade) = oldItem.date == newItem.date
            override fun areContentsTheSame(oldItem: CrixDailyTrade, newItem: CrixDailyTrade) = oldItem == newItem
        }
    }
}
