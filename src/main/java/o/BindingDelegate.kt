/*
 * Maps a list of ListEntry values onto two row layouts and holders. Item entries get the item
 * layout and ItemHolder, and every other entry gets the dismiss layout and SimpleHolder. Row
 * clicks go to the three nullable callbacks. Holders read these callbacks through the outer
 * adapter at click time, so callbacks set after binding still take effect.
 */
package o

import androidx.databinding.ViewDataBinding
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

class BindingDelegate : DataBindingAdapter<ListEntry>() {
    var onDismiss: (() -> Unit)? = null
    var onSelect: ((ListEntry.Item) -> Unit)? = null
    var onLongSelect: ((ListEntry.Item) -> Unit)? = null

    /**
     * Any entry that is not an Item, including any future subtype, falls through to the dismiss
     * layout.
     */
    override fun layoutIdFor(item: ListEntry): Int {
        return when (item) {
            is ListEntry.Item -> {
                R.layout.list_entry_item
            }

            else -> {
                R.layout.list_entry_dismiss
            }
        }
    }

    override fun createHolder(binding: ViewDataBinding): RecyclerView.ViewHolder {
        return when (binding) {
            is ListEntryItemBinding -> {
                ItemHolder(binding)
            }

            else -> {
                // This cast throws ClassCastException if a binding is neither an item binding nor
                // a dismiss binding.
                SimpleHolder(binding as ListEntryDismissBinding)
            }
        }
    }

    inner class SimpleHolder(private val binding: ListEntryDismissBinding) :
        BindingHolder<ListEntry>(binding as ViewDataBinding) {

        override fun bind(item: ListEntry) {
            // A null onDismiss makes the click a no-op.
            binding.root.setOnClickListener {
                onDismiss?.invoke()
            }
        }
    }

    inner class ItemHolder(private val binding: ListEntryItemBinding) :
        BindingHolder<ListEntry>(binding as ViewDataBinding) {

        override fun bind(item: ListEntry) {
            // The cast relies on this holder only ever being given Item entries, which follows
            // from the layout and binding mapping above.
            val entry = (item as ListEntry.Item)
            binding.setItem(entry)

            binding.selectButton.setOnClickListener {
                onSelect?.invoke(entry)
            }

            binding.longSelectButton.setOnClickListener {
                onLongSelect?.invoke(entry)
            }
        }
    }
}
