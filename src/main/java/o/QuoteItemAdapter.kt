/*
 * Binds quote rows from a list diffed by QuoteItem.DiffCallback. Each row gets its description,
 * price text and volume text; the price is colored by its change and the volume by its ask/bid
 * side. ListAdapter rebinds only the rows the diff marks as changed.
 */
package o

import app.AskBidColors

import common.ChangeColors

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class QuoteItemAdapter : ListAdapter<QuoteItem,
        RecyclerView.ViewHolder>(
    QuoteItem.DiffCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        val binding = QuoteItemBinding.inflate(
            LayoutInflater.from(
                parent.context
            ), parent
        )
        return QuoteViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        // The cast holds because onCreateViewHolder only creates QuoteViewHolder.
        val binding = (holder as QuoteViewHolder).binding
        binding.root.contentDescription = item.description
        binding.price.text = item.priceText
        binding.price.setTextColor(
            ContextCompat.getColor(holder.itemView.context, ChangeColors.colorRes(item.change))
        )
        binding.volume.text = item.volumeText
        binding.volume.setTextColor(AskBidColors.colorOf(item.askBid, holder.itemView.context))
    }
}
