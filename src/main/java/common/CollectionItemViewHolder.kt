/*
 * Fills one list row from a CollectionItem: name, formatted prices, an optional alarm icon, and
 * the rate, volume, candle and direction icon, which are shown only when the item's change is
 * known. The constructor wires row and tooltip clicks to the listener, and both clicks read the
 * item saved by the most recent bind. A single color from the change is shared by the price texts,
 * the rate text and the icon tint.
 */
package common

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.markettrend.CollectionItem
import com.torlavia.stockplus.util.MarketAlarm
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter

class CollectionItemViewHolder(
    private val binding: CollectionItemBinding,
    action: MarketTrendDetailAdapter.ItemActionListener
) : MarketTrendViewHolder(binding.root) {

    // Views that are hidden while the item has no known change
    private val views = arrayListOf<View>(
        binding.changeRateText,
        binding.volumeText,
        binding.candleView,
        binding.changeIcon,
        binding.tradePriceText,
        binding.changePriceText
    )

    /**
     * Null until the first bind, so a click before any bind does nothing. After that it always
     * holds the last bound item.
     */
    private var item: CollectionItem? = null

    init {
        binding.root.setOnClickListener { item?.let { item -> action.onItemClicked(item) } }
        binding.tooltipButton.setOnClickListener { item?.let { item -> action.onTooltipClicked(item) } }
    }

    override fun bind(item: CollectionItem) {
        this.item = item
        binding.nameText.text = item.shareName ?: ""
        binding.tradePriceText.text = NumberFormatter.formatPrice(item.tradePrice, item.master.priceDecimals)
        binding.changePriceText.text = NumberFormatter.formatPrice(item.changePrice, item.master.priceDecimals)

        val alarm = MarketAlarm.of(item.master, item.isVi, item.isTradingSuspended)
        with(binding.alarmIcon) {
            // With no alarm the icon is GONE and resource 0 clears the image, so a recycled row
            // keeps no stale icon.
            visibility = if (alarm == null) View.GONE else View.VISIBLE
            setImageResource(alarm?.drawableRes ?: 0)
        }

        val change = item.change
        // isInvisible sets INVISIBLE rather than GONE, so the hidden views still take up space and
        // the row keeps its layout.
        if (change == null || change == Change.UNKNOWN) {
            for (view in views) {
                view.isInvisible = true
            }
        } else {
            // All six views are shown again because a recycled holder may have hidden them in an
            // earlier bind.
            for (view in views) {
                view.visibility = View.VISIBLE
            }

            // changeRate is a fraction: 0.0123 is passed on as 1.23 with two decimals before the
            // percent sign is added.
            binding.changeRateText.text = "${NumberFormatter.formatDecimal(item.changeRate * 100, 2)}%"
            binding.volumeText.text = NumberFormatter.formatDecimal(item.globalAccTradeVolume, 0)
            binding.candleView.setThreshold(item.candleThreshold)
            binding.candleView.setCandleData(item.openingPrice, item.highPrice, item.lowPrice, item.tradePrice, item.prevClosingPrice)
            binding.changeIcon.setImageResource(change.iconRes ?: 0)

            binding.changeIcon.contentDescription =
                change.description()

            // The color is resolved from the row's own context and applied to all three texts and
            // the icon tint, so they always match.
            val color = ContextCompat.getColor(
                itemView.context,
                change.colorRes()
            )
            binding.tradePriceText.setTextColor(color)
            binding.changePriceText.setTextColor(color)
            binding.changeRateText.setTextColor(color)
            binding.changeIcon.imageTintList = ColorStateList.valueOf(color)
        }
    }
}
