/*
 * Lists StockQuote rows in a RecyclerView, where DiffUtil matches rows by trade date and rebinds
 * them when any compared field differs. Each bind draws the candle, colours the price texts and
 * icon from the quote's change, then runs the data binding at once. Binding either of the last two
 * rows calls onNearEnd so the caller can load more.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class QuoteAdapter(
    private val onNearEnd: () -> Unit
) : ListAdapter<StockQuote, QuoteAdapter.QuoteViewHolder>(object : DiffUtil.ItemCallback<StockQuote>() {
    /**
     * Rows match by trade date alone, so two quotes with the same date count as one item.
     */
    override fun areItemsTheSame(
        oldItem: StockQuote,
        newItem: StockQuote
    ): Boolean {
        return oldItem.tradeDate == newItem.tradeDate
    }

    override fun areContentsTheSame(
        oldItem: StockQuote,
        newItem: StockQuote
    ): Boolean {
        // A false result here makes DiffUtil rebind the row with the new quote.
        return oldItem == newItem
    }
}) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): QuoteViewHolder {
        val binding = ItemQuoteBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        return QuoteViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: QuoteViewHolder,
        position: Int
    ) {
        val item = getItem(position)

        // The candle is drawn from lowPrice in the low slot and prevClosingPrice in the last.
        holder.binding.candleChart.setCandleData(
            item.openingPrice,
            item.highPrice,
            item.lowPrice,
            item.tradePrice,
            item.prevClosingPrice
        )

        holder.binding.priceText.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                item.change.changeColor()
            )
        )
        holder.binding.changePriceText.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                item.change.changeColor()
            )
        )
        holder.binding.changeRateText.setTextColor(
            ContextCompat.getColor(
                holder.itemView.context,
                item.change.changeColor()
            )
        )
        holder.binding.changeIcon.bindChangeIcon(item.change)

        holder.binding.quote = item

        // Applies the bound quote now rather than on the next frame, so the row is complete before
        // it is measured.
        holder.binding.executePendingBindings()

        // Ask for more items once binding gets close to the end of the list
        if (itemCount - position <= 2) {
            // With 20 items, binding position 18 or 19 calls this, and rebinding on scroll can
            // call it again.
            onNearEnd()
        }
    }

    class QuoteViewHolder(val binding: ItemQuoteBinding) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.candleChart.apply {
                setThreshold(0.3f)
            }
        }
    }
}
