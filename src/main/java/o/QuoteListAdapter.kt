/*
 * Shows realtime quote rows in a RecyclerView through a ListAdapter that diffs submitted lists by
 * item id and by price, volume and time. Each bound row is colored by its change and ask/bid
 * values. Binding a row near the end calls onNearEnd so the owner can load more items.
 */
package o

import app.AskBidColors

import common.ChangeColors

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

class QuoteListAdapter(
    private val onNearEnd: () -> Unit
) : ListAdapter<QuoteItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<QuoteItem>() {
    /**
     * Only price, volume and time are compared, so a change in any other field alone does not
     * rebind the row.
     */
    override fun areContentsTheSame(
        oldItem: QuoteItem,
        newItem: QuoteItem
    ): Boolean = oldItem.price == newItem.price &&
            newItem.volume == oldItem.volume &&
            oldItem.time == newItem.time
    
    /**
     * Rows are matched across lists by id. Two items with the same id are treated as the same row,
     * which then moves or is updated in place.
     */
    override fun areItemsTheSame(
        oldItem: QuoteItem,
        newItem: QuoteItem
    ): Boolean = oldItem.id == newItem.id
}) {
    
    class QuoteViewHolder(val binding: RealtimeQuoteItemBinding) : RecyclerView.ViewHolder(binding.root)
    
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = RealtimeQuoteItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return QuoteViewHolder(binding)
    }
    
    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever returns a QuoteViewHolder.
        val viewholder = holder as QuoteViewHolder
        val item = getItem(position)
        viewholder.binding.setItem(item)
        // Applies the bound item to the views now rather than on the next frame. The text colors
        // below are then set after the binding has run.
        viewholder.binding.executePendingBindings()
        viewholder.binding.priceText.setTextColor(
            ContextCompat.getColor(viewholder.itemView.context, ChangeColors.colorResOf(
                item.change))
        )
        viewholder.binding.volumeText.setTextColor(
            AskBidColors.colorOf(
                item.askBid,
                viewholder.itemView.context
            )
        )
        // Ask for more items once the list is within two rows of its end
        if (itemCount - position <= 2) {
            // With 20 items, binding position 18 or 19 fires this, and so does each rebind of
            // those rows. Callers may therefore get repeated calls.
            onNearEnd()
        }
    }
}
