/*
 * Fills a reused stock row from a CollectionItem: name, price, percent change rate, traded value
 * in millions, change icon and color, and an alarm icon. Because the holder is reused, bind stores
 * the current item, and the click listeners set once in init read it at click time before
 * forwarding to the adapter's Listener.
 */
package app
import o.MarketTrendViewHolder

import o.NumberFormatter

import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.model.data.markettrend.CollectionItem
import com.torlavia.stockplus.util.MarketAlarm
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter

class MarketTrendStockViewHolder(
    private val binding: ItemMarketTrendStockBinding,
    listener: MarketTrendDetailAdapter.Listener
) : MarketTrendViewHolder(binding.root) {

    // Hidden while the item carries no change information
    private val changeViews = listOf<View>(
        binding.priceView,
        binding.changeRateView,
        binding.volumeView,
        binding.changeIcon
    )

    /**
     * Null until the first bind, so the ?.let guards ignore earlier clicks.
     */
    private var selectedItem: CollectionItem? = null

    init {
        binding.root.setOnClickListener { selectedItem?.let(listener::onItemClick) }
        binding.detailButton.setOnClickListener { selectedItem?.let(listener::onDetailClick) }
    }

    override fun bind(item: CollectionItem) {
        selectedItem = item

        binding.nameView.text = item.shareName ?: ""
        binding.priceView.text = NumberFormatter.formatPrice(item.tradePrice, item.master.marketName())
        // changeRate is a fraction, so 0.0123 becomes 1.23 before the percent sign.
        binding.changeRateView.text = "${NumberFormatter.formatDecimal(item.changeRate * 100, 2)}%"
        binding.volumeView.text = NumberFormatter.formatDecimal(item.accTradePrice / 1_000_000, 0)

        val change = item.change
        if (change == null) {
            // INVISIBLE rather than GONE keeps the row's layout size steady.
            changeViews.forEach { it.visibility = View.INVISIBLE }
        } else {
            changeViews.forEach { it.visibility = View.VISIBLE }

            val icon = ChangeResources.iconRes(change)
            // Resource 0 clears the image when no icon exists for this change.
            binding.changeIcon.setImageResource(icon ?: 0)
            binding.changeIcon.contentDescription = ChangeResources.description(change)

            val color = ContextCompat.getColor(itemView.context, ChangeResources.colorRes(change))
            binding.priceView.setTextColor(color)
            binding.changeRateView.setTextColor(color)
            binding.changeIcon.imageTintList = ColorStateList.valueOf(color)
        }

        val alarm = MarketAlarm.alarmFor(
            item.master, item.isVi, item.isTradingSuspended
        )

        // GONE frees the icon's space, and resource 0 clears any image left from a previous item.
        binding.alarmIcon.visibility = if (alarm != null) View.VISIBLE else View.GONE
        binding.alarmIcon.setImageResource(alarm?.drawableRes ?: 0)
    }
}
