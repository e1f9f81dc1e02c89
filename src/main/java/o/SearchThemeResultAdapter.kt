/*
 * Renders theme search results as a paged list whose items are diffed by DiffCallback. Each item's
 * own viewType picks the holder in onCreateViewHolder: 20 builds a theme header, any other value
 * builds a result row, and both get the shared listener. Binding a row near the tail triggers
 * onLoadMore.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.R

class SearchThemeResultAdapter(
    private val listener: SearchResultListener,
    private val onLoadMore: () -> Unit
) : ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchResultViewHolder).bind(getItem(position))

        // Request more items when binding close to the end of the list
        if (position > itemCount - 5) {
            // With 20 items, positions 16 to 19 satisfy the check, so each bind of the last four
            // rows fires again; the callback should tolerate repeat calls.
            onLoadMore()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            20 ->{
                SearchThemeHeaderViewHolder(SearchThemeHeaderBinding.inflate(inflater, parent), listener)
            }
            else ->{
                SearchResultItemViewHolder(SearchResultItemBinding.inflate(inflater, parent), listener)}
        }
    }

    override fun getItemViewType(position: Int): Int {
        // Returning the item's own viewType lets onCreateViewHolder read 20 as the header type.
        return getItem(position).viewType
    }

    class DiffCallback : DiffUtil.ItemCallback<SearchResultItem>() {
        /**
         * Stock items match by id, while any other pair matches by viewType alone, so two
         * non-stock items with the same viewType count as one item and are then compared by
         * content.
         */
        override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean {
            return (
                if (oldItem is SearchResultItem.Stock && newItem is SearchResultItem.Stock) oldItem.id == newItem.id
                else oldItem.viewType == newItem.viewType
                )
        }

        override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean {
            // Content equality relies on equals, so a row is rebound only when equals reports a
            // difference.
            return oldItem == newItem
        }
    }
}
