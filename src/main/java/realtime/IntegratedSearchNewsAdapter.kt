package realtime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.viewholder.IntegratedSearchNewsFilterHeaderViewHolder
import o.NewsFilterBinding

/**
 * The news tab's list: the sentiment/sort header (view type 40) and the news rows (41).
 * loadNextPage runs when one of the last rows is bound.
 */
class IntegratedSearchNewsAdapter(
    private val filterListener: IntegratedSearchNewsFilterHeaderViewHolder.FilterListener,
    private val itemListener: NewsItemListener,
    private val loadNextPage: () -> Unit,
) : ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(DiffCallback()) {

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            SearchResultItem.TYPE_NEWS_FILTER -> IntegratedSearchNewsFilterHeaderViewHolder(
                NewsFilterBinding.inflate(LayoutInflater.from(parent.context), parent),
                filterListener,
                IntegratedSearchNewsFilterHeaderViewHolder.Type.NEWS_HEADER,
            )
            SearchResultItem.TYPE_NEWS_ITEM -> NewsViewHolder(
                LayoutInflater.from(parent.context).inflate(R.layout.viewholder_common_news_item, parent, false),
                itemListener,
            )
            else -> throw IllegalStateException("invalid viewType $viewType")
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is IntegratedSearchNewsFilterHeaderViewHolder -> holder.bind(item)
            is NewsViewHolder -> if (item is SearchResultItem.NewsItem) holder.bind(item)
        }
        if (position == itemCount - 1) {
            loadNextPage.invoke()
        }
    }

    class NewsViewHolder(
        view: View,
        private val listener: NewsItemListener,
    ) : RecyclerView.ViewHolder(view) {
        private val titleText: TextView = view.findViewById(R.id.text_news_title)
        private val sentimentText: TextView = view.findViewById(R.id.text_sentiment)
        private val timeText: TextView = view.findViewById(R.id.text_newspaper_time)
        private val tagLayout: ViewGroup = view.findViewById(R.id.flow_layout)

        fun bind(item: SearchResultItem.NewsItem) {
            val news = item.news
            titleText.text = news.title
            titleText.isActivated = item.isRead
            sentimentText.text = news.sentimentType.title
            timeText.text = "${news.companyName} ${news.createdAt}"
            itemView.setOnClickListener { listener.onNewsClicked(item) }

            tagLayout.removeAllViews()
            item.assets.forEach { asset ->
                val code = asset.code ?: return@forEach
                val symbol = NewsSymbol(code = code, name = asset.name)
                val tagView = LayoutInflater.from(itemView.context)
                    .inflate(R.layout.layout_integrated_search_stock_tag, tagLayout, false)
                tagView.findViewById<TextView>(R.id.nameText).text = symbol.name
                tagView.setOnClickListener { listener.onSymbolClicked(item, symbol) }
                tagLayout.addView(tagView)
            }
            tagLayout.visibility = if (tagLayout.childCount > 0) View.VISIBLE else View.GONE
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SearchResultItem>() {
        /** News rows are the same row while the news id stays; other rows while their type does. */
        override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
            if (oldItem is SearchResultItem.NewsItem && newItem is SearchResultItem.NewsItem) {
                oldItem.news.id == newItem.news.id
            } else {
                oldItem.viewType == newItem.viewType
            }

        override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
            oldItem == newItem
    }
}
