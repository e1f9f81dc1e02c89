/*
 * Adapter for paged search results: it diffs items as SearchResultItem.Entry, inflates every row
 * as an EntryViewHolder whatever the view type, and calls onLoadMore whenever a row near the end
 * is bound.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class SearchResultEntryAdapter(
    private val host: SearchResultHost,
    private val onLoadMore: () -> Unit,
) : ListAdapter<Any, RecyclerView.ViewHolder>(
    object : DiffUtil.ItemCallback<Any>() {
        /**
         * Items count as the same when both type and content id match; any item that is not an
         * Entry makes the cast throw ClassCastException.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean {
            return (oldItem as SearchResultItem.Entry).type == (newItem as SearchResultItem.Entry).type &&
                    (oldItem).content.id == newItem.content.id
        }

        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean {
            // Contents are compared with Entry equality, so any differing field causes a rebind.
            return oldItem as SearchResultItem.Entry == newItem as SearchResultItem.Entry &&
                (oldItem) == newItem
        }
    },
) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inf = ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent)
        return EntryViewHolder(inf, host)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as BaseResultViewHolder).apply {
            holder.bind(getItem(position) as SearchResultItem)
            // Request the next page when binding one of the last items
            if (position >= itemCount - 5) {
                // With 20 items, binding positions 15 through 19 each call onLoadMore, so it can
                // fire several times for one page.
                onLoadMore.invoke()
            }
        }
    }
}
