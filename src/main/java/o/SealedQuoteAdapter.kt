/*
 * RecyclerView adapter that diffs SealedItem lists with SealedItem.DiffCallback, picks one of
 * three holder types from each item's viewType, and then lets the holder bind the item.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class SealedQuoteAdapter : ListAdapter<SealedItem, RecyclerView.ViewHolder>(SealedItem.DiffCallback()) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // viewType 0 gives a ForceUpdateHolder, 1 a PriceHolder and 2 a MaskableHolder. Any other
        // value from an item throws IllegalArgumentException when its holder is created.
        return when (viewType) {
            0 ->
                QuoteViewHolder.ForceUpdateHolder(ForceUpdateElement.inflate(inflater, parent))
            1 ->
                QuoteViewHolder.PriceHolder(PriceBinding.inflate(inflater, parent))
            2 ->
                QuoteViewHolder.MaskableHolder(MaskableItemBinding.inflate(inflater, parent))
            else -> throw IllegalArgumentException("invalid type")
        }
    }

    override fun getItemViewType(position: Int): Int {
        return getItem(position).viewType
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast fails with ClassCastException if a holder is not a QuoteViewHolder, so each new
        // view type must create one.
        holder as QuoteViewHolder
        holder.bind(getItem(position))
    }
}
