/*
 * Binds one futures stock row. Price, rate, volume and the change icon all take the colour that
 * matches the item's change, the spark line draws its candles, and a delay label appears for
 * quotes outside Korea. The bound item is kept in a field, so the root click listener set once in
 * init reports whichever item was bound last.
 */
package o

import realtime.ChangeColorMapper as ChangeStyle

import android.content.res.ColorStateList
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.ui.markettrend.future.MarketTrendFutureListItem

class MarketTrendFutureStockViewHolder(
    private val binding: MarketTrendFutureBinding,
    private val listener: OnItemClickListener
) : MarketTrendFutureViewHolder(binding.root) {
    /**
     * This field is null until the first Stock is bound, and clicks before then do nothing.
     */
    private var stock: MarketTrendFutureListItem.Stock? = null

    init {
        binding.sparkLine.setThreshold(0.05f)
        binding.root.setOnClickListener { stock?.let { listener.onItemClick(it) } }
    }

    override fun bind(item: MarketTrendFutureListItem) {
        // Other item kinds return early, which leaves the previous views and stored item
        // untouched.
        if (item !is MarketTrendFutureListItem.Stock) return
        stock = item
        val context = itemView.context
        val quote = item.quote

        binding.stockNameTextView.text = item.name

        binding.priceTextView.setTextColor(ContextCompat.getColor(context, ChangeStyle.getColorRes(item.change)))
        binding.priceTextView.text = item.price

        binding.rateTextView.setTextColor(ContextCompat.getColor(context, ChangeStyle.getColorRes(item.change)))
        binding.rateTextView.text = item.rate

        binding.changeIconImageView.setImageDrawable(ChangeStyle.getIconDrawable(item.change, context))
        binding.changeIconImageView.imageTintList =
            ColorStateList.valueOf(ContextCompat.getColor(context, ChangeStyle.getColorRes(item.change)))

        binding.volumeTextView.setTextColor(ContextCompat.getColor(context, ChangeStyle.getColorRes(item.change)))
        binding.volumeTextView.text = item.volume

        // MiniChart
        binding.sparkLine.setCandleData(item.candles)

        // 딜레이, 지연 표시
        binding.delayTextView.isVisible = quote.country != ExchangeCountry.KOREA
        // COMEX quotes show a fixed closing-price label, whatever their delay.
        if (quote.exchange == "COMEX") {
            binding.delayTextView.text = "종가"
        } else {
            // A delay of 15 gives "15분 지연". A delay of zero or less empties the text, but the view
            // stays visible for non-Korean quotes.
            binding.delayTextView.text = when {
                quote.delayMinutes > 0 -> "${quote.delayMinutes}분 지연"
                else -> ""
            }
        }
    }
}
