/*
 * Fills one row of the market trend detail list from a CollectionItem and passes taps on the row
 * to the adapter's click handler. bind stores the item, writes the name and formatted prices, and
 * shows an alarm icon when MarketAlarm returns one. It then either hides the change views or fills
 * them with rate, volume, candle data and a colour for the change direction.
 */
package o

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.markettrend.CollectionItem
import com.torlavia.stockplus.util.MarketAlarm
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter

class MarketTrendDetailViewHolder(
    private val binding: ItemMarketTrendDetailBinding,
    clickListener: MarketTrendDetailAdapter.ClickHandler
) : BaseMarketTrendViewHolder(binding.root) {

    private var item: CollectionItem? = null
    /**
     * When change is null or UNKNOWN, these views become invisible rather than gone, so the row
     * keeps its layout.
     */
    private val changeViews: ArrayList<View> = arrayListOf(
        binding.changeRateText,
        binding.volumeText,
        binding.candleChart,
        binding.changeIcon,
        binding.priceText,
        binding.changePriceText
    )

    init {
        binding.hiddenView.isVisible = false
        binding.root.setOnClickListener {
            // The item is read at tap time. A row tapped before its first bind does nothing, and a
            // recycled row reports the item it holds now.
            val clicked = item
            if (clicked != null) {
                clickListener.onItemClick(clicked)
            }
        }
    }

    override fun bind(item: CollectionItem) {
        this.item = item

        binding.nameText.text = item.shareName.orEmpty()
        binding.priceText.text = NumberFormatter.formatPrice(item.tradePrice, item.master.decimalPlaces())
        binding.changePriceText.text = NumberFormatter.formatPrice(item.changePrice, item.master.decimalPlaces())

        val alarm = MarketAlarm.forStatus(item.master, item.isVi, item.isTradingSuspended)
        binding.marketAlarmIcon.isVisible = alarm != null
        // Resource 0 clears the image when there is no alarm, so a recycled row does not show an
        // old icon.
        binding.marketAlarmIcon.setImageResource(alarm?.drawableRes ?: 0)

        val change = item.change
        if (change == null || change == Change.UNKNOWN) {
            changeViews.forEach { it.isInvisible = true }
        } else {
            changeViews.forEach { it.isVisible = true }

            // changeRate is a fraction. For example, 0.0123 × 100.0 gives 1.23, which is formatted
            // with 2 as the decimal count and followed by "%".
            binding.changeRateText.text = NumberFormatter.formatNumber(item.changeRate * 100.0, 2) + "%"
            binding.volumeText.text = NumberFormatter.formatNumber(item.globalAccTradeVolume, 0)
            binding.candleChart.setThreshold(item.candleThreshold)
            binding.candleChart.setCandleData(
                item.openingPrice,
                item.highPrice,
                item.lowPrice,
                item.tradePrice,
                item.prevClosingPrice
            )

            binding.changeIcon.setImageResource(change.iconRes() ?: 0)
            binding.changeIcon.contentDescription = change.description()
            // One colour, chosen by change direction, tints the price, change price, rate text and
            // icon alike.
            val color = ContextCompat.getColor(itemView.context, change.colorRes())
            binding.priceText.setTextColor(color)
            binding.changePriceText.setTextColor(color)
            binding.changeRateText.setTextColor(color)
            binding.changeIcon.imageTintList = ColorStateList.valueOf(color)
        }
    }
}
