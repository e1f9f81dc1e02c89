/*
 * Shows a pageable list of forex quotes in a RecyclerView, one row per ForexItem. The ListAdapter
 * diffs each submitted list by id and then by equality, so only changed rows rebind. Each row is
 * formatted by type: daily rows get a date and the others a time. Price, volume and rate share a
 * color taken from the item's change. Binding one of the last two positions calls onLoadMore, so
 * the owner can add the next page by submitting a longer list.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.detail.forex.DetailForexFragment
import java.math.RoundingMode
import com.torlavia.stockplus.R

class ForexAdapter(
    private val type: DetailForexFragment.Type,
    private val onLoadMore: () -> Unit,
) : ListAdapter<ForexItem, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<ForexItem>() {
        /**
         * Rows match across lists by id alone, which lets an updated quote keep its row.
         */
        override fun areItemsTheSame(
            oldItem: ForexItem,
            newItem: ForexItem,
        ): Boolean {
            return oldItem.id == newItem.id
        }

        override fun areContentsTheSame(
            oldItem: ForexItem,
            newItem: ForexItem,
        ): Boolean {
            return oldItem == newItem
        }
    }
) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val binding = ForexItemBinding.inflate(inflater, parent)

        return ForexViewHolder(binding, type)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever builds ForexViewHolder.
        holder as ForexViewHolder
        val item = getItem(position)

        // Daily rows show the date; intraday rows show the time, falling back to the raw text.
        holder.binding.time.text = if (holder.type == DetailForexFragment.Type.DAY) {
            // A date that fails to parse gives null, which leaves the time cell empty.
            runCatching { item.dateText.toDate().format("MM.dd") }.getOrNull()
        } else {
            runCatching { item.timeText.toDate().format("HH:mm") }.getOrElse { item.timeText }
        }

        holder.binding.price.text = with(NumberFormatter) { item.price.format(false) }
        holder.binding.price.setTextColor(
            ContextCompat.getColor(holder.itemView.context, item.change.chageColor())
        )

        holder.binding.volume.text = with(NumberFormatter) { item.volume.format(false) }
        holder.binding.volume.setTextColor(
            ContextCompat.getColor(holder.itemView.context, item.change.chageColor())
        )
        holder.binding.volume.setChangeTextSmallIcon(item.change)

        // A changeRate of 0.012345 becomes 1.2345, which is rounded half-up to two places and
        // shown as "1.23%".
        holder.binding.rate.text = "${with(NumberFormatter) { item.changeRate.times(100.0).round(2, RoundingMode.HALF_UP) }}%"
        holder.binding.rate.setTextColor(
            ContextCompat.getColor(holder.itemView.context, item.change.chageColor())
        )

        holder.binding.amount.text = item.amount.formatAmount(4)

        // Ask for the next page once the last rows are being bound.
        if (position >= itemCount - 2) {
            onLoadMore()
        }
    }
}
