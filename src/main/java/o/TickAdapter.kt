/*
 * Lists Tick rows in one row layout, binding each Tick's price, time, volume and change text. The
 * change value supplies an optional icon and also a color, which tints that icon, the volume text
 * and the time text. Binding a row near the end of the list calls onLoadMore. DiffCallback matches
 * rows by id.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.ui.detail.future.DetailFutureTickTradeViewModel
import com.torlavia.stockplus.R

class TickAdapter(private val onLoadMore: () -> Unit) : ListAdapter<DetailFutureTickTradeViewModel.TickState.Tick, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return TickViewHolder(TickItemBinding.inflate(LayoutInflater.from(parent.context), parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as TickViewHolder).binding.apply {
            val view = getItem(position)
            price.text = view.price
            time.text = view.time
            volume.text = view.volume
            // The icon goes in the left slot only. If getSmallIconDrawable returns null, the tint
            // block is skipped and no icon is shown.
            volume.setCompoundDrawablesWithIntrinsicBounds(
                    view.change.getSmallIconDrawable(
                            holder.itemView.context
                    )?.apply {
                        val tickColor =
                                ContextCompat.getColor(holder.itemView.context, view.change.changeColorAttr())
                        DrawableCompat.setTint(this, tickColor)
                    },
                    null, null, null
            )
            change.text = view.changeText
            val tickColor =
                    ContextCompat.getColor(holder.itemView.context, view.change.changeColorAttr())
            volume.setTextColor(tickColor)
            time.setTextColor(tickColor)

            // With 50 items, positions 48 and 49 give 2 and 1. So onLoadMore runs whenever either
            // of the last two rows is bound, and again on each later bind of those rows.
            if (itemCount - position <= 2) {
                onLoadMore()
            }
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<DetailFutureTickTradeViewModel.TickState.Tick>() {
        /**
         * Rows with the same id count as the same row; full equality then decides whether that row
         * is rebound.
         */
        override fun areItemsTheSame(oldItem: DetailFutureTickTradeViewModel.TickState.Tick, newItem: DetailFutureTickTradeViewModel.TickState.Tick): Boolean = oldItem.id == newItem.id

        override fun areContentsTheSame(oldItem: DetailFutureTickTradeViewModel.TickState.Tick, newItem: DetailFutureTickTradeViewModel.TickState.Tick): Boolean = oldItem == newItem
    }
}
