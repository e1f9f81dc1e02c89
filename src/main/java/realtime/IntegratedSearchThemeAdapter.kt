package realtime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

/**
 * The integrated search's theme tab: a header row (help icon) and one row per theme with its
 * stocks. Binding a row near the end of the list asks for the next page.
 */
class IntegratedSearchThemeAdapter(
    private val listener: IntegratedSearchThemeListListener,
    private val onLoadMore: () -> Unit,
) : ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(DiffCallback) {

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            SearchResultItem.TYPE_HEADER ->
                HeaderViewHolder(o.SearchThemeHeaderBinding.inflate(inflater, parent), listener)
            else ->
                ThemeViewHolder(ViewholderIntegratedSearchThemeItemBinding.inflate(inflater, parent, false), listener)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is ThemeViewHolder && item is SearchResultItem.ThemeGroup) holder.bind(item)
        if (position >= itemCount - 3) onLoadMore()
    }

    class HeaderViewHolder(
        binding: o.SearchThemeHeaderBinding,
        listener: IntegratedSearchThemeListListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        init {
            binding.imageView.setOnClickListener { listener.onViewClicked(it) }
        }
    }

    /**
     * The theme row's layout holds no views of its own, so the row is filled here: the theme's name
     * and rate, then one line per stock (its code and change rate), each line clickable.
     */
    class ThemeViewHolder(
        private val binding: ViewholderIntegratedSearchThemeItemBinding,
        private val listener: IntegratedSearchThemeListListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        private val container = binding.root as LinearLayout
        private val title = TextView(binding.root.context)
        private val stocks = LinearLayout(binding.root.context).apply { orientation = LinearLayout.VERTICAL }

        init {
            container.addView(title)
            container.addView(stocks)
        }

        fun bind(item: SearchResultItem.ThemeGroup) {
            val theme = item.theme
            title.text = theme.name
            title.setOnClickListener { listener.onThemeClick(item) }
            stocks.removeAllViews()
            val inflater = LayoutInflater.from(binding.root.context)
            for (stock in item.stocks) {
                val row = ViewholderIntegratedSearchThemeStockItemBinding.inflate(inflater, stocks, false)
                val text = TextView(row.root.context)
                text.text = "${stock.name.ifEmpty { stock.info.shortCode }}  ${stock.changeRate}"
                (row.root as ViewGroup).addView(text)
                row.root.setOnClickListener { listener.onStockClick(item, stock) }
                stocks.addView(row.root)
            }
            stocks.visibility = if (item.stocks.isEmpty()) View.GONE else View.VISIBLE
        }
    }

    private object DiffCallback : DiffUtil.ItemCallback<SearchResultItem>() {
        override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
            if (oldItem is SearchResultItem.ThemeGroup && newItem is SearchResultItem.ThemeGroup) {
                oldItem.theme.id == newItem.theme.id
            } else {
                oldItem.viewType == newItem.viewType
            }

        override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
            oldItem == newItem
    }
}
