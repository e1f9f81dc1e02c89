package o

import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.model.data.markettrend.SectorStockViewItem

class SectorStockViewHolder(
    val binding: SectorStockBinding,
    listener: ItemListener
) : RecyclerView.ViewHolder(binding.root) {
    var item: SectorStockViewItem? = null

    interface ItemListener {
        fun onItemClick(model: SectorStockViewItem)
        fun onDetailClick(model: SectorStockViewItem)
    }

    /** The row listener the adapter hands each holder. */
    interface Metric : ItemListener

    /** The sector screen's listener: a tap on the row opens the stock, its detail button tracks it. */
    interface Listener : Metric {
        fun onItemTrack(model: SectorStockViewItem)

        override fun onDetailClick(model: SectorStockViewItem) = onItemTrack(model)
    }

    constructor(binding: SectorStockBinding, metric: Metric) : this(binding, listener = metric as ItemListener)

    /**
     * Listeners are set once per holder and read item when clicked, so rebinding only needs to
     * replace item.
     */
    init {
        binding.root.setOnClickListener {
            // Clicks before item is assigned are ignored.
            item?.let {
                listener.onItemClick(it)
            }
        }
        binding.detailButton.setOnClickListener {
            item?.let {
                listener.onDetailClick(it)
            }
        }
    }
}
