/*
 * Shows search results in a RecyclerView, diffing each submitted list by equality and asking the
 * caller for more data when binding nears the end of the list.
 */
package common

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

class SearchResultAdapter(
    private val itemListener: SearchResultListener,
    private val loadNextPage: () -> Unit
) :
    ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /**
     * viewType is ignored, so every row gets the same kind of holder, built with the shared
     * itemListener.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = ItemSearchResultBinding.inflate(LayoutInflater.from(parent.context), parent)
        return SearchResultViewHolder(binding, itemListener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val elements = holder as BaseSearchResultViewHolder
        val item = getItem(position)
        elements.bind(item)

        // 마지막 5개 검색 결과를 표시되면 다음 페이지를 읽어들입니다.
        if (position > itemCount - 5) {
            // With 20 items, binding positions 16 to 19 triggers this, and with fewer than 5 items
            // every bind does. It fires on each such bind, so loadNextPage must tolerate repeated
            // calls.
            loadNextPage.invoke()
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SearchResultItem>() {
        override fun areItemsTheSame(
            oldItem: SearchResultItem,
            newItem: SearchResultItem
        ): Boolean {
            // Both checks use equals, so an item whose contents change counts as a different item
            // and is removed and inserted rather than updated.
            return oldItem == newItem
        }

        override fun areContentsTheSame(
            oldItem: SearchResultItem,
            newItem: SearchResultItem
        ): Boolean {
            return oldItem == newItem
        }
    }
}
