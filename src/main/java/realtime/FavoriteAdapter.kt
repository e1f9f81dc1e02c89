package realtime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.Change
import java.util.Locale

/**
 * The lock screen's favourite list: a header row per group and a price row per asset
 * (layout viewholder_lock_screen_asset). Clicks go to the [Listener].
 */
class FavoriteAdapter(
    private val listener: Listener,
) : ListAdapter<FavoriteItem, FavoriteAdapter.ViewHolder>(DIFF) {

    interface Listener {
        fun onGroupClick(item: FavoriteItem.Group)
        fun onStockClick(item: FavoriteItem.Stock)
    }

    override fun getItemViewType(position: Int): Int =
        if (position in 0 until itemCount) getItem(position).viewType else -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_lock_screen_asset, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.bind(getItem(position), listener)
    }

    class ViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        private val nameText: TextView? = view.findViewById(R.id.asset_name)
        private val priceText: TextView? = view.findViewById(R.id.price_text)
        private val changeText: TextView? = view.findViewById(R.id.change_text)
        private val rateText: TextView? = view.findViewById(R.id.rate_text)

        fun bind(item: FavoriteItem, listener: Listener) {
            when (item) {
                is FavoriteItem.Group -> {
                    nameText?.text = item.name
                    priceText?.visibility = View.GONE
                    changeText?.visibility = View.GONE
                    rateText?.visibility = View.GONE
                    itemView.setOnClickListener { listener.onGroupClick(item) }
                }
                is FavoriteItem.Stock -> {
                    nameText?.text = item.name
                    priceText?.visibility = View.VISIBLE
                    changeText?.visibility = View.VISIBLE
                    rateText?.visibility = View.VISIBLE
                    priceText?.text = format(item.tradePrice)
                    changeText?.text = format(item.changePrice)
                    rateText?.text = String.format(Locale.US, "%.2f%%", item.changeRate * 100)
                    val color = ContextCompat.getColor(itemView.context, colorOf(item.change))
                    priceText?.setTextColor(color)
                    changeText?.setTextColor(color)
                    rateText?.setTextColor(color)
                    // In edit mode the rows are not opened.
                    itemView.setOnClickListener(
                        if (item.isEditMode) null else View.OnClickListener { listener.onStockClick(item) }
                    )
                }
            }
        }

        private fun format(value: Double): String =
            if (value == Math.floor(value)) String.format(Locale.US, "%,.0f", value)
            else String.format(Locale.US, "%,.2f", value)

        private fun colorOf(change: Change): Int = when (change) {
            Change.RISE, Change.UPPER_LIMIT -> R.color.rise
            Change.FALL, Change.LOWER_LIMIT -> R.color.fall
            else -> R.color.gray20
        }
    }

    companion object {
        private val DIFF = object : DiffUtil.ItemCallback<FavoriteItem>() {
            override fun areItemsTheSame(oldItem: FavoriteItem, newItem: FavoriteItem) = oldItem.key == newItem.key
            override fun areContentsTheSame(oldItem: FavoriteItem, newItem: FavoriteItem) = oldItem == newItem
        }
    }
}
