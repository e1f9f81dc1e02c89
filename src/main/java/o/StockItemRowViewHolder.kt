package o

import androidx.recyclerview.widget.RecyclerView

/**
 * A stock row of StockItemAdapter (which names it StockViewHolder). The listeners read [item] at click time, so a recycled holder
 * reports the row it shows now; before the first bind the row's own clicks do nothing.
 */
class StockItemRowViewHolder(
    val binding: StockItemRowBinding,
    actions: StockItemAdapter.ItemActions,
) : RecyclerView.ViewHolder(binding.root) {

    var item: StockListItem.Stock? = null

    init {
        binding.root.setOnClickListener {
            val stock = item
            if (stock != null) actions.onItemClick(stock) else actions.onItemClick()
        }
        binding.root.setOnLongClickListener {
            val stock = item
            if (stock != null) actions.onItemLongClick(stock) else actions.onItemLongClick()
            true
        }
        // The adapter makes this row clickable only when the item has a link.
        binding.actionContainer.setOnClickListener { actions.onActionClick() }
    }
}
