/*
 * Pages sector stock rows into a RecyclerView and binds each item's name, volume, price, change
 * and alarm onto a SectorStockViewHolder. The change direction picks one color, which is shared by
 * the price, change and rate texts and the icon tint. The candle chart gets a threshold from the
 * exchange country plus the open, high, low, close and previous close prices. Rows are matched by
 * stock code and rebound only when the items are not equal.
 */
package o

import android.content.res.ColorStateList
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.model.data.markettrend.SectorStockViewItem
import o.NumberFormatter.formatNumber
import o.NumberFormatter.formatPrice

class SectorStockAdapter(private val metric: SectorStockViewHolder.Metric) :
    PagingDataAdapter<SectorStockViewItem, RecyclerView.ViewHolder>(diffItemCallback) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A null item is a placeholder that is not loaded yet, so the row's views are left as they
        // were.
        val item = getItem(position) ?: return
        (holder as SectorStockViewHolder).run {
            this.item = item; binding.run {
                nameText.text = item.name
                val exchangeCountry = item.exchangeCountry

                val volume = item.globalAccTradeVolume
                volumeText.text = formatNumber(volume, 0)

                val price = item.tradePrice
                priceText.text = formatPrice(price, exchangeCountry)

                val change = item.change
                changePriceText.text = formatPrice(item.changePrice, exchangeCountry)
                // changeRate is scaled by 100 before formatting: 0.0123 passes 1.23 with two
                // decimals, and a percent sign is appended.
                rateText.text = "${formatNumber(item.changeRate * 100.0, 2)}%"
                // A change with no icon resource falls back to 0, which clears any image left from
                // a recycled row.
                changeIcon.setImageResource(change.changeIconRes() ?: 0)
                changeIcon.contentDescription = change.changeDescription()
                val color = ContextCompat.getColor(itemView.context, change.changeColorRes())
                priceText.setTextColor(color)
                changePriceText.setTextColor(color)
                rateText.setTextColor(color)
                changeIcon.imageTintList = ColorStateList.valueOf(color)

                // The threshold is chosen per exchange country for the non-dashboard layout, with
                // no extra argument.
                chartView.setThreshold(
                    ChartClipRect.threshold(exchangeCountry = exchangeCountry, isDashboard = false, null))
                chartView.setCandleData(
                    open = item.openingPrice, high = item.highPrice, low = item.lowPrice,
                    close = item.tradePrice, prevClose = item.prevClosingPrice
                )

                val marketAlarm = item.marketAlarm
                // Visibility and image both follow marketAlarm, so a recycled row never keeps the
                // previous item's alarm icon.
                alarmIcon.isVisible = marketAlarm != null
                alarmIcon.setImageResource(marketAlarm?.drawableRes ?: 0)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup, viewType: Int
    ): RecyclerView.ViewHolder = SectorStockViewHolder(
        binding = SectorStockItemBinding.inflate(LayoutInflater.from(parent.context), parent),
        metric = metric
    )

    private companion object {
        // Identity is the stock code, so a row whose prices change is rebound in place rather than
        // removed and inserted again; contents compare with equals.
        private val diffItemCallback = object : DiffUtil.ItemCallback<SectorStockViewItem>() {
            override fun areItemsTheSame(
                oldItem: SectorStockViewItem, newItem: SectorStockViewItem
            ): Boolean = oldItem.code == newItem.code

            override fun areContentsTheSame(
                oldItem: SectorStockViewItem, newItem: SectorStockViewItem
            ): Boolean = oldItem == newItem
        }
    }
}
