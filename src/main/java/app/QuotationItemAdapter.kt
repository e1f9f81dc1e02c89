/*
 * Lists quotation rows and asks for more data as the user nears the end. Rows are matched by id
 * and redrawn only when the items are no longer equal. Each bind fills the layout through data
 * binding and colours the price, change and rate texts from the item's change value. It then sets
 * the icon the same way and calls onLoadMore when the row is among the last three.
 */
package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

class QuotationItemAdapter(
    private val onLoadMore: () -> Unit
) : ListAdapter<QuotationItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<QuotationItem>() {
    override fun areItemsTheSame(oldItem: QuotationItem, newItem: QuotationItem): Boolean =
        oldItem.id == newItem.id

    override fun areContentsTheSame(oldItem: QuotationItem, newItem: QuotationItem): Boolean =
        oldItem == newItem
}) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = QuotationItemBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ItemViewHolder(binding)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        val itemHolder = holder as ItemViewHolder
        itemHolder.binding.apply {
            bind(item)
            // Applies the bound values now rather than on the next frame, so the row is complete
            // before the colours below are set.
            executePendingBindings()
        }
        // All three texts get the same colour from ChangeBindings.colorFor, resolved against the
        // row's own context.
        itemHolder.binding.priceText.setTextColor(
            ContextCompat.getColor(
                itemHolder.itemView.context,
                ChangeBindings.colorFor(item.change)
            )
        )
        itemHolder.binding.changeText.setTextColor(
            ContextCompat.getColor(
                itemHolder.itemView.context,
                ChangeBindings.colorFor(item.change)
            )
        )
        itemHolder.binding.rateText.setTextColor(
            ContextCompat.getColor(
                itemHolder.itemView.context,
                ChangeBindings.colorFor(item.change)
            )
        )
        ChangeBindings.bindChangeIcon(itemHolder.binding.icon, item.change)

        // With 20 items, binding positions 17, 18 or 19 calls onLoadMore. Each of these binds
        // calls it, so it can fire several times before new items arrive.
        if (position >= itemCount - 3) {
            onLoadMore()
        }
    }

    class ItemViewHolder(val binding: QuotationItemBinding) : RecyclerView.ViewHolder(binding.root)
}
