/*
 * Shows search result rows in a RecyclerView. DiffUtil compares each submitted list with the
 * previous one, and every holder receives the same row listener. Submitted lists must contain only
 * Row items, because the diff checks and binding cast to that type.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class SearchResultRowAdapter(
    private val listener: SearchResultRowListener
) : ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(DiffCallback()) {

    class DiffCallback : DiffUtil.ItemCallback<SearchResultItem>() {
        override fun areItemsTheSame(
            oldItem: SearchResultItem,
            newItem: SearchResultItem
        ): Boolean {
            // Rows count as the same entry when their info ids match, even if other fields differ,
            // so DiffUtil updates that row in place instead of removing and inserting it.
            return (oldItem as SearchResultItem.Row).info.id == (newItem as SearchResultItem.Row).info.id
        }

        override fun areContentsTheSame(
            oldItem: SearchResultItem,
            newItem: SearchResultItem
        ): Boolean {
            // Row's equals decides whether a matched row needs to be bound again.
            return (oldItem as SearchResultItem.Row) == (newItem as SearchResultItem.Row)
        }
    }

    /**
     * There is only one view type, so viewType is ignored.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchResultRowViewHolder(
            SearchResultItemBinding.inflate(
                LayoutInflater.from(parent.context),
                parent
            ),
            listener
        )
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchResultRowViewHolder).bind(getItem(position))
    }

}
