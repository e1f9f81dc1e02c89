/*
 * Binds stock search results to a data-binding row layout and passes clicks to the shared
 * SearchResultState. The click listener is set once in init and reads the item held by the binding
 * at click time, so it follows every rebind. bind skips non-stock items and, for stocks, sets the
 * icon visibility and colors the price, rate and change icon from the item's change.
 */
package o

import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import realtime.setThrottledClickListener
import core.SearchResultState

class SearchResultStateViewHolder(private val binding: SearchResultItemBinding, private val state: SearchResultState) : BindingViewHolder(binding) {

    private var item: SearchResultItem.Stock? = null

    init {
        // Before the first bind, binding.item is null, so a click does nothing.
        binding.root.setThrottledClickListener {
            binding.item?.let { stock ->
                state.select(stock)
            }
        }
    }

    override fun bind(item: SearchResultItem) {
        // Non-stock items return at once, so views keep whatever the previous bind left.
        if (item !is SearchResultItem.Stock) return
        this.item = item
        binding.item = item
        // The bound values are applied right away, before the visibility and color settings below.
        binding.executePendingBindings()
        if (item.iconRes != null) {
            binding.icon.visibility = View.VISIBLE
            binding.icon.setImageResource(item.iconRes)
        } else {
            binding.icon.visibility = View.GONE
        }

        val context = binding.root.context
        // The price, the rate and the change icon's tint all use the same color resource from
        // item.change.
        binding.price.setTextColor(ContextCompat.getColor(context, item.change.getColorRes()))
        binding.rate.setTextColor(ContextCompat.getColor(context, item.change.getColorRes()))
        binding.changeIcon.setImageDrawable(item.change.getIconDrawable(context))
        binding.changeIcon.setColorFilter(ContextCompat.getColor(context, item.change.getColorRes()))
    }
}
