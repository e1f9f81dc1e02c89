package app

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.theme.ThemeCountry
import com.torlavia.stockplus.ui.theme.search.ThemeSearchResultViewModel.ListItem
import o.ThemeSearchResultHeaderViewHolder

/**
 * The pages of one country's theme search results: the first page's header (the country and the
 * total count) and then a row per theme.
 */
class ThemeSearchResultAdapter(
    private val country: ThemeCountry,
    private val logNameProvider: ThemeItemViewHolder.LogNameProvider,
) : PagingDataAdapter<ListItem, RecyclerView.ViewHolder>(DIFF) {

    override fun getItemViewType(position: Int): Int =
        if (peek(position) is ListItem.TopItem) TYPE_TOP else TYPE_THEME

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == TYPE_TOP) {
            ThemeSearchResultHeaderViewHolder(
                inflater.inflate(R.layout.viewholder_theme_search_result_top, parent, false), country)
        } else {
            ThemeItemViewHolder(inflater.inflate(R.layout.viewholder_theme_item, parent, false), logNameProvider)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is ListItem.TopItem -> (holder as ThemeSearchResultHeaderViewHolder).setResultCount(item.totalCount)
            is ListItem.ThemeItem -> (holder as ThemeItemViewHolder).bind(item.topic)
            null -> Unit
        }
    }

    private companion object {
        const val TYPE_TOP = 1
        const val TYPE_THEME = 2

        val DIFF = object : DiffUtil.ItemCallback<ListItem>() {
            override fun areItemsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = when {
                oldItem is ListItem.ThemeItem && newItem is ListItem.ThemeItem -> oldItem.topic.id == newItem.topic.id
                else -> oldItem::class == newItem::class
            }

            override fun areContentsTheSame(oldItem: ListItem, newItem: ListItem): Boolean = oldItem == newItem
        }
    }
}
