/*
 * Shows search results through a ListAdapter whose SearchResultDiff compares old and new lists.
 * Each row is a SearchResultViewHolder given the shared actions. Items are cast to
 * SearchResultItem on bind and to SearchResultItem.StockItem when diffed, so the lists should hold
 * only StockItem values.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class SimpleSearchResultAdapter(private val actions: SearchActions) :
    ListAdapter<Any, RecyclerView.ViewHolder>(SearchResultDiff()) {

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchResultViewHolder).bind(getItem(position) as SearchResultItem)
    }
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return SearchResultViewHolder(ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent), actions)
    }

    class SearchResultDiff : DiffUtil.ItemCallback<Any>() {
        /**
         * Rows match by symbol.code, and their contents match by equals.
         */
        override fun areItemsTheSame(oldItem: Any, newItem: Any): Boolean = (oldItem as SearchResultItem.StockItem).symbol.code == (newItem as SearchResultItem.StockItem).symbol.code
        override fun areContentsTheSame(oldItem: Any, newItem: Any): Boolean = oldItem as SearchResultItem.StockItem == newItem as SearchResultItem.StockItem
    }
}
