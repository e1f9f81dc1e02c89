package common

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem

/**
 * The disclosure tab's list: one row per disclosure (title, company and time, and the stock tag of
 * its asset). onLast runs when one of the last rows is bound, so the next page can be loaded.
 */
class DisclosureSearchAdapter(
    private val listener: OnDisclosureClickListener,
    private val onLast: () -> Unit
) :
    ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.viewholder_common_news_item, parent, false)
        return DisclosureViewHolder(view, listener)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        if (holder is DisclosureViewHolder && item is SearchResultItem.DisclosureItem) {
            holder.bind(item)
        }
        if (position == itemCount - 1) {
            onLast.invoke()
        }
    }

    class DisclosureViewHolder(
        view: View,
        private val listener: OnDisclosureClickListener
    ) : RecyclerView.ViewHolder(view) {
        private val titleText: TextView = view.findViewById(R.id.text_news_title)
        private val subtitleText: TextView = view.findViewById(R.id.tv_subtitle)
        private val timeText: TextView = view.findViewById(R.id.text_newspaper_time)
        private val tagLayout: ViewGroup = view.findViewById(R.id.flow_layout)

        fun bind(item: SearchResultItem.DisclosureItem) {
            val disclosure = item.item
            titleText.text = disclosure.newsTitle
            titleText.isActivated = item.isRead
            subtitleText.text = disclosure.subtitle.orEmpty()
            subtitleText.visibility = if (disclosure.subtitle.isNullOrEmpty()) View.GONE else View.VISIBLE
            timeText.text = "${disclosure.companyName} ${disclosure.createdAt}"
            itemView.setOnClickListener { listener.onItemClick(item) }

            tagLayout.removeAllViews()
            val asset = item.asset
            val code = asset?.code
            if (!code.isNullOrEmpty()) {
                val stock = SearchResultItem.StockTag(title = asset.name, code = code, visible = true)
                val tagView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.layout_integrated_search_stock_tag, tagLayout, false)
                tagView.findViewById<TextView>(R.id.nameText).text = stock.title
                tagView.setOnClickListener { listener.onStockTagClick(item, stock) }
                tagLayout.addView(tagView)
            }
            tagLayout.visibility = if (tagLayout.childCount > 0) View.VISIBLE else View.GONE
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SearchResultItem>() {
        /** A disclosure is the same row while its id stays; a read flag change updates it in place. */
        override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
            if (oldItem is SearchResultItem.DisclosureItem && newItem is SearchResultItem.DisclosureItem) {
                oldItem.item.id == newItem.item.id
            } else {
                oldItem == newItem
            }

        override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
            oldItem == newItem
    }
}
