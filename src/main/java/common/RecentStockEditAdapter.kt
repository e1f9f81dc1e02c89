package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.model.data.favorite.RecentSearchStockEditItem
import o.ListItemRecentSearchStockEditBinding

/**
 * The rows of the recent-stock edit screen: each stock with its check box, name and quote. A tap
 * on a row goes to [listener]; the screen toggles the row's check and redraws it. The screen fills
 * [items] itself.
 */
class RecentStockEditAdapter(
    private val listener: OnItemClickListener,
) : RecyclerView.Adapter<RecentStockEditAdapter.ViewHolder>() {

    interface OnItemClickListener {
        fun onItemClick(recentSearchStockEditItem: RecentSearchStockEditItem, position: Int)
    }

    val items: MutableList<RecentSearchStockEditItem> = mutableListOf()

    class ViewHolder(val binding: ListItemRecentSearchStockEditBinding) : RecyclerView.ViewHolder(binding.root)

    /** True when there are rows and every one is checked. */
    fun isAllChecked(): Boolean = items.isNotEmpty() && items.all { it.isChecked }

    /** Checks or unchecks every row and redraws them. */
    fun setAllChecked(checked: Boolean) {
        items.forEach { it.isChecked = checked }
        notifyItemRangeChanged(0, items.size)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ListItemRecentSearchStockEditBinding.inflateRecentSearchStockEdit(LayoutInflater.from(parent.context), parent))

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = items[position]
        with(holder.binding) {
            checkBox.isChecked = item.isChecked
            stockName.text = item.name
            priceText.text = item.tradePriceString
            rateText.text = item.changePriceString
            root.setOnClickListener {
                val current = holder.bindingAdapterPosition
                if (current != RecyclerView.NO_POSITION) {
                    listener.onItemClick(items[current], current)
                }
            }
        }
    }

    override fun getItemCount(): Int = items.size
}
