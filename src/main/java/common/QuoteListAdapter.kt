/*
 * Shows quote rows in a RecyclerView. Each bound row gets text colors and a change icon chosen
 * from its change and ask/bid values, then its data binding. Binding one of the last two rows
 * invokes onNearEnd so the owner can load more. Items are held as Any and cast to QuoteItem in
 * both binding and diffing, so the list must contain only QuoteItem objects.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.core.model.realtime.AskBid

class QuoteListAdapter(
    private val onNearEnd: () -> Unit
) : ListAdapter<Any, RecyclerView.ViewHolder>(ItemDiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = QuoteItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        val item = getItem(position) as QuoteItem

        with(itemHolder.binding) {
            priceText.setTextColor(ContextCompat.getColor(holder.itemView.context, ChangeStyle.colorResOf(item.change)))
            ChangeStyle.bindChangeIcon(changeIcon, item.change)
            changeText.setTextColor(ContextCompat.getColor(holder.itemView.context, ChangeStyle.colorResOf(item.change)))
            // A null askBid is colored as AskBid.UNDEFINED.
            bidAskText.setTextColor(AskBidStyle.textColorOf(item.askBid ?: AskBid.UNDEFINED, holder.itemView.context))
            bindItem(item)
            // Applies the bound values immediately rather than on the next frame, so a recycled
            // row does not briefly show the previous item's data.
            executePendingBindings()
        }

        // With 20 items, positions 18 and 19 give 2 and 1 and trigger onNearEnd, while position 17
        // gives 3 and does not; a row bound again near the end fires it again.
        val remainingCount = itemCount - position
        if (remainingCount <= 2) {
            onNearEnd()
        }
    }

    class ItemDiffCallback : DiffUtil.ItemCallback<Any>() {
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldT = oldItem as QuoteItem
            val newT = newItem as QuoteItem
            // Identity comparison means an equal but newly created QuoteItem counts as a different
            // item, so DiffUtil treats it as a removal plus an insertion rather than a change.
            return oldT === newT
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            val oldT = oldItem as QuoteItem
            val newT = newItem as QuoteItem
            return oldT == newT
        }
    }

    class ItemViewHolder(val binding: QuoteItemBinding) : RecyclerView.ViewHolder(binding.root)

}
