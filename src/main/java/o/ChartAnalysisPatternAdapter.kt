/*
 * Shows chart analysis patterns in a RecyclerView using ListAdapter, with
 * ListItem.ItemDiffCallback deciding which rows change on each submitted list. Each row is
 * inflated through its binding and wrapped in an ItemViewHolder that holds the click listener. On
 * bind, the item is pushed into the binding and the badge image is replaced by a selector of two
 * number badges: one in neutral colors and one in brand colors.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R

class ChartAnalysisPatternAdapter(
    private val listener: ItemClickListener
) : ListAdapter<ListItem, RecyclerView.ViewHolder>(
    ListItem.ItemDiffCallback()
) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): RecyclerView.ViewHolder {
        val binding = ViewholderChartAnalysisPatternBinding.inflate(LayoutInflater.from(parent.context), parent)
        return ItemViewHolder(binding, listener)
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int
    ) {
        // The cast holds because onCreateViewHolder only ever creates ItemViewHolder.
        with(holder as ItemViewHolder) {
            val item = getItem(position)
            binding.bind(item)
            // Runs pending binding updates now so that the row shows the new item before it is
            // drawn.
            binding.executePendingBindings()

            val context = holder.itemView.context
            // The badge number is one-based, so item.index 0 shows 1. Both drawables are rebuilt
            // on every bind.
            val offSquareBackground = TextBadgeDrawable(
                String.format("", item.index + 1),
                ContextCompat.getColor(context, R.color.g60),
                ContextCompat.getColor(context, R.color.badge_bg_neutral)
            )
            val onSquareBackground = TextBadgeDrawable(
                String.format("", item.index + 1),
                ContextCompat.getColor(context, R.color.brand),
                ContextCompat.getColor(context, R.color.bg_brand)
            )
            binding.badge.setImageDrawable(
                ItemViewHolder.createSelectorDrawable(offSquareBackground, onSquareBackground)
            )
        }
    }

    /**
     * The adapter never calls this itself; it only passes the listener to each ItemViewHolder.
     */
    interface ItemClickListener {
        fun onItemClick(item: ListItem)
    }
}
