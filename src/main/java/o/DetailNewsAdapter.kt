/*
 * Shows a diffed list of DetailNewsItemUiState rows in a RecyclerView and asks for more data as
 * the end of the list is bound. getItemViewType returns the row's viewType ordinal, and
 * onCreateViewHolder turns that ordinal back into the enum entry to choose a binding and holder.
 * Header and news holders receive the listener, and any other type gets a default holder.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.detail.news.DetailNewsItemUiState

class DetailNewsAdapter(
    private val listener: Listener,
    private val onLoadMore: () -> Unit
) : ListAdapter<DetailNewsItemUiState, RecyclerView.ViewHolder>(DetailNewsItemUiState.DiffCallback()) {

    interface Listener {
        fun onRefresh()
        fun onLink(url: String)
        fun onAction(action: DetailNewsItemUiState.Action)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as Config).bind(getItem(position))
        // Ask for more items once one of the last two rows is bound
        if (position >= itemCount - 2) {
            // With 10 items this fires for positions 8 and 9, and again each time they are
            // rebound. With fewer than 3 items, every bind fires it.
            onLoadMore()
        }
    }

    override fun onCreateViewHolder(group: ViewGroup, i: Int): RecyclerView.ViewHolder {
        // This expects the ordinal produced by getItemViewType, so the two must use the same enum
        // order. An out-of-range value would throw here.
        val type = DetailNewsItemUiState.ViewType.entries[i]
        val inflater = LayoutInflater.from(group.context)
        return when (type) {
            DetailNewsItemUiState.ViewType.NewsHeader -> {
                val binding = NewsHeaderBinding.inflateFrom(inflater, group)
                Config.NewsHeaderViewHolder(binding, listener)
            }
            DetailNewsItemUiState.ViewType.News -> {
                val binding = NewsItemBinding.inflateFrom(inflater, group)
                Config.NewsViewHolder(binding, listener)
            }
            else -> {
                val binding = DefaultItemBinding.inflateFrom(inflater, group)
                Config.DefaultViewHolder(binding)
            }
        }
    }

    override fun getItemViewType(position: Int): Int {
        val type = getItem(position).viewType
        // onCreateViewHolder reads this value back through entries[i].
        return type.ordinal
    }
}
