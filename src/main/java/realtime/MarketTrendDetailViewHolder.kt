/*
 * Binds one market row, with name, price, rate of change, arrow and alarm badge, from a
 * CollectionItem and forwards taps to the adapter listener. bind stores the item that both click
 * handlers read later. It then fills the text and derives the change from tradePrice and
 * basePrice. Finally it picks the colour and badge.
 */
package realtime

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.model.data.markettrend.CollectionItem
import com.torlavia.stockplus.util.MarketAlarm
import com.torlavia.stockplus.view.fragment.markettrend.MarketTrendDetailAdapter
import kotlin.math.abs
import o.KoreaStockIntervalRowBinding

class MarketTrendDetailViewHolder(
    private val binding: KoreaStockIntervalRowBinding,
    listener: MarketTrendDetailAdapter.Listener,
) : BaseMarketItemHolder(binding.root) {
    /**
     * Stays null until the first bind, so taps on an unbound row do nothing.
     */
    private var item: CollectionItem? = null

    /**
     * The views shown and hidden together; isInvisible keeps their layout space so rows stay
     * aligned.
     */
    private val views = listOf(
        binding.priceText,
        binding.changeRateText,
        binding.changeArrow
    )

    init {
        binding.root.setOnClickListener {
            item?.let(listener::onItemClick)
        }

        binding.actionView.setOnClickListener {
            item?.let(listener::onActionClick)
        }
    }

    override fun bind(item: CollectionItem) {
        this.item = item
        binding.nameText.text = item.shareName.orEmpty()

        val priceScale = item.master.priceScaleFor()
        binding.priceText.text = item.tradePrice.formatPrice(priceScale)

        val basePrice = item.basePrice
        // Needs a base price and a known change; otherwise the change views are hidden.
        if (basePrice != null && item.change != null && item.change != Change.UNKNOWN) {
            views.map { it.isVisible = true }
            val diff = item.tradePrice - basePrice.toDouble()
            // For example, tradePrice 10500 and basePrice 10000 give diff 500 and a rate of 0.05,
            // shown as 5 with two decimals.
            val changeRate = diff / basePrice.toDouble()
            binding.changeRateText.text = "${(abs(changeRate) * 100.0).formatPercent(2)}%"

            // The direction comes from the computed diff, not from item.change; a null result
            // hides the change views.
            val change = Change.fromDiff(diff)
            if (change == null) {
                views.forEach { it.isInvisible = true }
            } else {
                views.forEach { it.isVisible = true }
                binding.changeArrow.setImageResource(change.iconFor() ?: 0)
                binding.changeArrow.contentDescription = change.descriptionFor()

                // Price text, rate text and arrow tint all share the one direction colour.
                val color = ContextCompat.getColor(itemView.context, change.colorFor())
                binding.priceText.setTextColor(color)
                binding.changeRateText.setTextColor(color)
                binding.changeArrow.imageTintList = ColorStateList.valueOf(color)
            }
        } else {
            views.forEach { it.isInvisible = true }
        }

        val alarm = MarketAlarm.alarmFor(
            market = item.master,
            isVi = item.isVi,
            isStopTrading = item.isTradingSuspended
        )
        binding.badgeImage.run {
            isVisible = alarm != null
            // Resource 0 clears any badge left over from a recycled row.
            setImageResource(alarm?.drawableRes ?: 0)
        }
    }
}
