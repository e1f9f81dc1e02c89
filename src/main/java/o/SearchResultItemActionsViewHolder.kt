/*
 * Shows a search result row and colours its change text. Data rows get either a neutral
 * placeholder or the item's own rate text and change colour. Any other item type leaves the views
 * untouched.
 */
package o

import androidx.core.content.ContextCompat
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import realtime.setThrottledClickListener

class SearchResultItemActionsViewHolder(
    private val binding: ResultItemBinding,
    internal val actions: ItemActions
) : BaseBindingViewHolder(binding) {

    override fun bind(item: SearchResultItem) {
        when (item) {
            is SearchResultItem.SearchResultData -> {
                with(binding) {
                    this.item = item
                    // Flushes the data binding now, so the bound views show this item before
                    // changeText is set by hand below.
                    executePendingBindings()
                    when (isFlatRate(item.flatRate)) {
                        // No rate to show: placeholder text in the neutral colour
                        true -> {
                            changeText.text = "- %"
                            changeText.setTextColor(ContextCompat.getColor(itemView.context, Change.EVEN.getColor()))
                        }

                        false -> {
                            changeText.text = item.rateText
                            changeText.setTextColor(ContextCompat.getColor(itemView.context, item.change.getColor()))
                        }
                    }
                }
            }

            else -> return
        }
    }

    init {
        // Attached once when the holder is created, not on each bind. It is given the binding and
        // this holder rather than an item.
        binding.root.setThrottledClickListener(ViewClickAction(binding, this))
    }
}
