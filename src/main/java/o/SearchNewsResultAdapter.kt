/*
 * Shows news search results as a filter header plus news rows, diffing each submitted list and
 * asking for more data as the user nears the end. Each item's viewType picks its holder. The
 * filter listener goes to the header and the result listener to news rows. Binding expects every
 * holder to be a SearchResultViewHolder.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.viewholder.IntegratedSearchNewsFilterHeaderViewHolder

class SearchNewsResultAdapter(
    private val factory: IntegratedSearchNewsFilterHeaderViewHolder.FilterListener,
    private val listener: SearchResultListener,
    private val onNearEnd: () -> Unit,
) : ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(object : DiffUtil.ItemCallback<SearchResultItem>() {
    override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean = when {
        // News rows match by news id. Other items match when their view types are equal, so one
        // header is treated as the same row across lists.
        oldItem is SearchResultItem.News && newItem is SearchResultItem.News -> oldItem.news.id == newItem.news.id
        else -> oldItem.viewType == newItem.viewType
    }

    override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean = oldItem == newItem
}) {
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            // news filter header
            40 -> IntegratedSearchNewsFilterHeaderViewHolder(
                NewsFilterHeaderBinding.inflate(LayoutInflater.from(parent.context), parent),
                factory,
                IntegratedSearchNewsFilterHeaderViewHolder.Type.NEWS_HEADER,
            )
            // news item
            41 ->
                SearchNewsItemViewHolder(SearchNewsItemBinding.inflateFrom(LayoutInflater.from(parent.context), parent), listener)
            else -> throw IllegalStateException("invalid viewType $viewType")
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as SearchResultViewHolder).bind(getItem(position))
        // With itemCount 20, binding positions 15 through 19 each call onNearEnd, so it can fire
        // several times per page and callers must tolerate repeats.
        if (position >= (itemCount - 5)) {
            onNearEnd.invoke()
        }
    }
}
