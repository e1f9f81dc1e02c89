/*
 * Shows world market index quotes as RecyclerView rows, each with a name, an optional timestamp,
 * prices, a percent change and a candle chart. The ListAdapter compares submitted lists, matching
 * rows by item code and checking their contents with full equality, so only rows that differ are
 * rebound. onCreateViewHolder inflates a binding and wraps it with the shared listener.
 * onBindViewHolder stores the item on the holder, fills every view, and colors them by the item's
 * change value.
 */
package o

import android.content.Context
import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import o.MarketTrendWorldItemBinding as MarketTrendWorldBinding
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.markettrend.MarketTrendWorldDetailItem

internal class MarketTrendWorldAdapter(private val listener: MarketTrendWorldViewHolder.Listener) : ListAdapter<MarketTrendWorldDetailItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<MarketTrendWorldDetailItem>() {
        override fun areItemsTheSame(oldItem: MarketTrendWorldDetailItem, newItem: MarketTrendWorldDetailItem): Boolean {
            // Identity is the code alone, so an item whose code stays the same but whose prices
            // change is treated as an update of the same row, not as a removal plus an insertion.
            return oldItem.code == newItem.code
        }

        override fun areContentsTheSame(oldItem: MarketTrendWorldDetailItem, newItem: MarketTrendWorldDetailItem): Boolean {
            return oldItem == newItem
        }
    },
) {
    override fun onCreateViewHolder(group: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val context: Context = group.getContext()
        val inflater: LayoutInflater = LayoutInflater.from(context)
        val binding: MarketTrendWorldBinding = MarketTrendWorldBinding.inflate(inflater, group)
        return MarketTrendWorldViewHolder(binding, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only builds MarketTrendWorldViewHolder.
        val viewHolder: MarketTrendWorldViewHolder = holder as MarketTrendWorldViewHolder
        val item: MarketTrendWorldDetailItem = getItem(position)
        // Reassigned on every bind because rows are recycled and the holder would otherwise keep
        // the previous item.
        viewHolder.item = item

        val binding: MarketTrendWorldBinding = viewHolder.binding

        binding.name.setText(item.name)

        val exchangeCountry: ExchangeCountry = item.exchangeCountry
        val date: String? = item.date
        val time: String? = item.time
        // The row appears only when both parts are non-null and non-empty. Both branches set
        // visibility because a recycled row keeps the state from its last bind.
        if (date != null && !date.isEmpty() && time != null && !time.isEmpty()) {
            binding.dateTime.setVisibility(View.VISIBLE)
            binding.dateTime.setText(date + " " + time)
        } else {
            binding.dateTime.setVisibility(View.GONE)
        }

        binding.tradePrice.setText(formatPrice(item.tradePrice, exchangeCountry, QuotationType.Index))
        binding.changePrice.setText(formatPrice(item.changePrice, exchangeCountry, QuotationType.Index))
        // Scales the fractional rate to a percent, so 0.0123 becomes 1.23 before formatting, and
        // "%" is appended after.
        val rate: String = formatFixed(item.changeRate * 100.0, 2)
        binding.changeRate.setText(rate + "%")

        val change: Change = item.change
        val context: Context = viewHolder.itemView.getContext()
        // A single color taken from the change value is applied to the trade price, the icon tint,
        // the change price and the rate, so all four match.
        val color: Int = ContextCompat.getColor(context, change.getColorRes())
        binding.tradePrice.setTextColor(color)
        binding.changeIcon.setImageDrawable(change.getIconDrawable(context))
        binding.changeIcon.setImageTintList(ColorStateList.valueOf(color))
        binding.changePrice.setTextColor(color)
        binding.changeRate.setTextColor(color)

        // The current trade price is passed in the close position, followed by the previous
        // closing price.
        binding.candleChart.setCandleData(
            item.openingPrice,
            item.highPrice,
            item.lowPrice,
            item.tradePrice,
            item.prevClosingPrice,
        )
    }
}
