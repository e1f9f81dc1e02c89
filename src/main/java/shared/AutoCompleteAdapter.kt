package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import o.SearchListItem

/**
 * The autocomplete list: stock rows (tapping the row opens the stock, its search button
 * searches for it), the divider, then keyword rows (tapping searches for the keyword).
 */
class AutoCompleteAdapter(private val listener: Listener) :
    ListAdapter<SearchListItem, AutoCompleteAdapter.RowHolder>(SearchListItem.DiffCallback()) {

    interface Listener {
        fun onKeywordClick(query: String)

        fun onSearchClick(item: AutoCompleteItem)

        fun onItemClick(item: AutoCompleteItem)
    }

    class RowHolder(view: View) : RecyclerView.ViewHolder(view)

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SearchListItem.Stock -> TYPE_STOCK
        is SearchListItem.Keyword -> TYPE_KEYWORD
        else -> TYPE_DIVIDER
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowHolder {
        val layout = when (viewType) {
            TYPE_STOCK -> R.layout.viewholder_integrated_search_auto_complete_stock
            TYPE_KEYWORD -> R.layout.viewholder_integrated_search_auto_complete_keyword
            else -> R.layout.viewholder_integrated_search_auto_complete_divider
        }
        return RowHolder(LayoutInflater.from(parent.context).inflate(layout, parent, false))
    }

    override fun onBindViewHolder(holder: RowHolder, position: Int) {
        val view = holder.itemView
        when (val item = getItem(position)) {
            is SearchListItem.Stock -> {
                val suggestion = StockAutoCompleteItem(item)
                view.findViewById<TextView>(R.id.subtitle)?.text = item.highlightedValue ?: item.stock.name()
                view.setOnClickListener { listener.onItemClick(suggestion) }
                view.findViewById<View>(R.id.text_search_plus)?.setOnClickListener { listener.onSearchClick(suggestion) }
            }
            is SearchListItem.Keyword -> {
                (view as? TextView)?.text = item.highlightedValue ?: item.title
                view.setOnClickListener { listener.onKeywordClick(item.title) }
            }
            else -> view.setOnClickListener(null)
        }
    }

    private companion object {
        const val TYPE_STOCK = 0
        const val TYPE_KEYWORD = 1
        const val TYPE_DIVIDER = 2
    }
}
