/*
 * Holds one world market trend row and sends root taps to its Listener.
 */
package o

import androidx.recyclerview.widget.RecyclerView
import o.MarketTrendWorldItemBinding as MarketTrendWorldBinding
import com.torlavia.stockplus.model.data.markettrend.MarketTrendWorldDetailItem

class MarketTrendWorldViewHolder(val binding: MarketTrendWorldBinding, private val listener: Listener) : RecyclerView.ViewHolder(binding.root) {

    init {
        binding.root.setOnClickListener {
            item?.let { listener.onItemClick(it) }
        }
        binding.autoComplete.setThreshold(0.05f)
    }

    /**
     * Set by the caller after creating the holder; a tap while it is null is ignored.
     */
    var item: MarketTrendWorldDetailItem? = null

    interface Listener {
        fun onItemClick(item: MarketTrendWorldDetailItem)
    }

}
