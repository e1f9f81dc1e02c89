package common

import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.network.entities.search.SearchNewsSort
import com.torlavia.stockplus.network.type.SentimentType
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import com.torlavia.stockplus.ui.integrated.result.IntegratedSearchResultFragment
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.StockChartHandler
import com.torlavia.stockplus.ui.integrated.result.viewholder.IntegratedSearchNewsFilterHeaderViewHolder
import fcl.garnetec.ChartCandleDataManager
import o.ChartEventListener
import o.NewsFilterBinding
import o.SearchTotalMoreBinding

/**
 * The total tab's list: the rows IntegratedSearchTotalViewModel submits (section headers, stock
 * rows, chart rows, news with its filter, community posts and each section's "more" footer), one
 * view holder per kind of row. Taps go to the listeners the tab hands in.
 */
class IntegratedSearchTotalAdapter(
    private val stockChartHandler: StockChartHandler,
    private val moreClickListener: SearchMoreClickListener,
    private val stockClickListener: StockClickListener,
    private val newsClickListener: NewsClickListener,
    private val keywordClickListener: KeywordClickListener,
    private val newsFilterListener: IntegratedSearchNewsFilterHeaderViewHolder.OnFilterClickListener,
    private val chartRetryListener: ChartRetryListener,
    private val categoryMoreListener: CategoryMoreListener,
    private val summaryListener: SummaryViewHolder.Listener,
    private val scrollToTopListener: ScrollToTopListener,
    private val chartDataManager: ChartCandleDataManager,
    private val dataDelegate: ChartCandleDataManager.DataDelegate,
    private val searchViewModel: IntegratedSearchViewModel,
) : ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(DiffCallback()) {

    /** The news filter last shown, which a sentiment or sort tap changes. */
    private var newsFilter = SearchResultItem.NewsFilter()

    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Several row classes share a kind; the first row of this kind decides the holder.
        val sample = currentList.firstOrNull { it.viewType == viewType }
        val inflater = LayoutInflater.from(parent.context)
        return when (sample) {
            is SearchResultItem.QueryHeader -> SummaryViewHolder.create(parent, summaryListener)
            is SearchResultItem.NewsFilter, is SearchResultItem.NewsHeader ->
                NewsFilterBinding.inflate(inflater, parent).let { binding ->
                NewsFilterHolder(
                    binding.root,
                    IntegratedSearchNewsFilterHeaderViewHolder(
                        binding,
                        object : IntegratedSearchNewsFilterHeaderViewHolder.FilterListener {
                            override fun onSortClicked() {
                                val sorts = SearchNewsSort.entries
                                val next = sorts[(sorts.indexOf(newsFilter.sort) + 1) % sorts.size]
                                newsFilterListener.onFilterClick(newsFilter.copy(sort = next))
                            }

                            override fun onSentimentSelected(sentiment: SentimentType) {
                                newsFilterListener.onFilterClick(newsFilter.copy(sentiment = sentiment))
                            }
                        },
                        IntegratedSearchNewsFilterHeaderViewHolder.Type.TOTAL_HEADER,
                    ),
                )
                }
            is SearchResultItem.StockFooter, is SearchResultItem.UnlistedStockFooter,
            is SearchResultItem.StockSectionFooter, is SearchResultItem.NewsFooter,
            is SearchResultItem.ThemeFooter, is SearchResultItem.PostFooter,
            is SearchResultItem.LearnFooter, is SearchResultItem.DisclosureFooter,
            is SearchResultItem.AiFooter ->
                MoreHolder(SearchTotalMoreBinding.inflate(inflater, parent), moreClickListener)
            is SearchResultItem.StockItem, is SearchResultItem.StockItemTotalBig ->
                StockRowHolder(TextRows.create(parent), stockClickListener) { searchViewModel.keyword.value.orEmpty() }
            is SearchResultItem.StockChartItem, is SearchResultItem.UnlistedChartItem ->
                ChartRowHolder(TextRows.create(parent), stockChartHandler, chartRetryListener)
            is SearchResultItem.NewsItem -> NewsRowHolder(TextRows.create(parent), newsClickListener)
            is SearchResultItem.KeywordSection, is SearchResultItem.ItemList ->
                ChoiceRowHolder(parent, keywordClickListener, categoryMoreListener)
            is SearchResultItem.ListFooter -> TopRowHolder(TextRows.create(parent), scrollToTopListener)
            else -> TextRowHolder(TextRows.create(parent))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)
        when (holder) {
            is SummaryViewHolder -> holder.bind(item)
            is NewsFilterHolder -> {
                newsFilter = when (item) {
                    is SearchResultItem.NewsFilter -> item
                    is SearchResultItem.NewsHeader -> newsFilter.copy(sentiment = item.sentiment)
                    else -> newsFilter
                }
                holder.header.bind(newsFilter)
            }
            is MoreHolder -> holder.bind(item)
            is StockRowHolder -> holder.bind(item)
            is ChartRowHolder -> holder.bind(item)
            is NewsRowHolder -> holder.bind(item)
            is ChoiceRowHolder -> holder.bind(item)
            is TopRowHolder -> Unit
            is TextRowHolder -> holder.bind(item)
        }
    }

    class DiffCallback : DiffUtil.ItemCallback<SearchResultItem>() {
        override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
            oldItem.viewType == newItem.viewType && oldItem.javaClass == newItem.javaClass &&
                stockKey(oldItem) == stockKey(newItem)

        override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
            oldItem == newItem

        private fun stockKey(item: SearchResultItem): Any? = when (item) {
            is SearchResultItem.StockItem -> item.master
            is SearchResultItem.StockItemTotalBig -> item.master
            is SearchResultItem.StockChartItem -> item.master
            is SearchResultItem.UnlistedChartItem -> item.master
            is SearchResultItem.NewsItem -> item.news
            else -> null
        }
    }

    /** A plain row: a bold title over a second line; built here for rows without a layout. */
    class TextRows(val root: LinearLayout, val title: TextView, val subtitle: TextView) {
        companion object {
            fun create(parent: ViewGroup): TextRows {
                val context = parent.context
                val density = context.resources.displayMetrics.density
                val title = TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 15f)
                    setTypeface(typeface, Typeface.BOLD)
                }
                val subtitle = TextView(context).apply {
                    setTextSize(TypedValue.COMPLEX_UNIT_SP, 13f)
                }
                val root = LinearLayout(context).apply {
                    orientation = LinearLayout.VERTICAL
                    gravity = Gravity.CENTER_VERTICAL
                    val h = (16 * density).toInt()
                    val v = (12 * density).toInt()
                    setPadding(h, v, h, v)
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                    addView(title)
                    addView(subtitle)
                }
                return TextRows(root, title, subtitle)
            }
        }
    }

    /** The news filter header, held over the header holder's own root view. */
    class NewsFilterHolder(root: View, val header: IntegratedSearchNewsFilterHeaderViewHolder) :
        RecyclerView.ViewHolder(root)

    /** A section's "more" row: opens the section's own tab. */
    class MoreHolder(
        private val binding: SearchTotalMoreBinding,
        private val listener: SearchMoreClickListener,
    ) : RecyclerView.ViewHolder(binding.root) {
        private var tab: IntegratedSearchResultFragment.Tabs? = null

        init {
            binding.root.setOnClickListener { tab?.let(listener::onMoreClick) }
        }

        fun bind(item: SearchResultItem) {
            tab = when (item) {
                is SearchResultItem.StockFooter, is SearchResultItem.UnlistedStockFooter,
                is SearchResultItem.StockSectionFooter -> IntegratedSearchResultFragment.Tabs.STOCKS
                is SearchResultItem.NewsFooter -> IntegratedSearchResultFragment.Tabs.NEWS
                is SearchResultItem.ThemeFooter -> IntegratedSearchResultFragment.Tabs.THEME
                is SearchResultItem.PostFooter -> IntegratedSearchResultFragment.Tabs.COMMUNITY
                is SearchResultItem.LearnFooter -> IntegratedSearchResultFragment.Tabs.LEARNING
                is SearchResultItem.DisclosureFooter -> IntegratedSearchResultFragment.Tabs.DISCLOSURE
                is SearchResultItem.AiFooter -> IntegratedSearchResultFragment.Tabs.AI_KEYWORD
                else -> null
            }
            binding.textMore.text = tab?.let { "${it.label} 더보기" }.orEmpty()
        }
    }

    /** A stock: its name over price and change rate; a tap opens it. */
    class StockRowHolder(
        private val rows: TextRows,
        private val listener: StockClickListener,
        private val keyword: () -> String,
    ) : RecyclerView.ViewHolder(rows.root) {
        private var master: AssetMaster? = null

        init {
            rows.root.setOnClickListener { master?.let { listener.onStockClick(keyword(), it) } }
        }

        fun bind(item: SearchResultItem) {
            when (item) {
                is SearchResultItem.StockItem -> {
                    master = item.master
                    rows.title.text = item.name
                    rows.subtitle.text = listOf(item.price, item.changeRate).filter { it.isNotEmpty() }.joinToString("  ")
                    item.priceColor?.let(rows.subtitle::setTextColor)
                }
                is SearchResultItem.StockItemTotalBig -> {
                    master = item.master
                    rows.title.text = item.name
                    rows.subtitle.text = listOf(item.price, item.changeRate).filter { it.isNotEmpty() }.joinToString("  ")
                }
                else -> master = null
            }
        }
    }

    /**
     * A stock's chart row as text: its periods (a tap picks one through the chart handler) and the
     * chart's message; a tap on the message asks the chart again.
     */
    class ChartRowHolder(
        private val rows: TextRows,
        private val handler: StockChartHandler,
        private val retry: ChartRetryListener,
    ) : RecyclerView.ViewHolder(rows.root), ChartEventListener {
        init {
            rows.subtitle.setOnClickListener { retry.onRetry() }
        }

        fun bind(item: SearchResultItem) {
            val (periods, period, message, visibility) = when (item) {
                is SearchResultItem.StockChartItem ->
                    ChartRow(item.periods, item.period, item.message, item.messageVisibility)
                is SearchResultItem.UnlistedChartItem ->
                    ChartRow(item.periods, item.period, item.message, item.messageVisibility)
                else -> return
            }
            rows.title.text = periods.joinToString("  ") { if (it == period) "[${it.displayName}]" else it.displayName }
            rows.title.setOnClickListener {
                val next = periods[(periods.indexOf(period) + 1) % periods.size]
                handler.onChartPeriod(next, this)
            }
            rows.subtitle.text = message.orEmpty()
            rows.subtitle.visibility = visibility
        }

        private data class ChartRow(
            val periods: List<com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockChartPeriod>,
            val period: com.torlavia.stockplus.ui.integrated.result.stock.SearchResultStockChartPeriod,
            val message: String?,
            val visibility: Int,
        )
    }

    /** A news article: its title; a tap opens it (and marks it read). */
    class NewsRowHolder(
        private val rows: TextRows,
        private val listener: NewsClickListener,
    ) : RecyclerView.ViewHolder(rows.root) {
        private var item: SearchResultItem.NewsItem? = null

        init {
            rows.root.setOnClickListener { item?.let(listener::onNewsClick) }
        }

        fun bind(item: SearchResultItem) {
            this.item = item as? SearchResultItem.NewsItem ?: return
            rows.title.text = item.news.title
            rows.title.alpha = if (item.isRead) 0.5f else 1f
            rows.subtitle.visibility = View.GONE
        }
    }

    /** Section headers, community posts and empty rows: their text. */
    class TextRowHolder(private val rows: TextRows) : RecyclerView.ViewHolder(rows.root) {
        fun bind(item: SearchResultItem) {
            rows.title.text = when (item) {
                is SearchResultItem.NewsHeader -> IntegratedSearchResultFragment.Tabs.NEWS.label
                is SearchResultItem.ThemeHeader -> IntegratedSearchResultFragment.Tabs.THEME.label
                is SearchResultItem.PostHeader -> IntegratedSearchResultFragment.Tabs.COMMUNITY.label
                is SearchResultItem.LearnHeader -> IntegratedSearchResultFragment.Tabs.LEARNING.label
                is SearchResultItem.DisclosureHeader -> IntegratedSearchResultFragment.Tabs.DISCLOSURE.label
                is SearchResultItem.NewsEmpty -> "검색된 뉴스가 없습니다."
                is SearchResultItem.CommunityItem -> item.postData.content
                else -> ""
            }
            rows.subtitle.visibility = View.GONE
        }
    }

    /**
     * A row of choices: related keywords (a tap searches the keyword) or categories (a tap opens
     * the category's list).
     */
    class ChoiceRowHolder private constructor(
        private val row: LinearLayout,
        private val keywordListener: KeywordClickListener,
        private val categoryListener: CategoryMoreListener,
    ) : RecyclerView.ViewHolder(row) {
        constructor(parent: ViewGroup, keywordListener: KeywordClickListener, categoryListener: CategoryMoreListener) :
            this(
                LinearLayout(parent.context).apply {
                    orientation = LinearLayout.HORIZONTAL
                    val density = parent.resources.displayMetrics.density
                    setPadding((16 * density).toInt(), (8 * density).toInt(), (16 * density).toInt(), (8 * density).toInt())
                    layoutParams = RecyclerView.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT,
                    )
                },
                keywordListener,
                categoryListener,
            )

        fun bind(item: SearchResultItem) {
            row.removeAllViews()
            when (item) {
                is SearchResultItem.KeywordSection -> item.keywords.forEachIndexed { index, keyword ->
                    addChoice(keyword, index == item.selectedIndex) { keywordListener.onKeywordClick(keyword) }
                }
                is SearchResultItem.ItemList -> item.items.forEachIndexed { index, category ->
                    addChoice(category.value, index == item.position) { categoryListener.onCategoryClick(category) }
                }
                else -> Unit
            }
        }

        private fun addChoice(text: String, selected: Boolean, onClick: () -> Unit) {
            val density = row.resources.displayMetrics.density
            row.addView(TextView(row.context).apply {
                this.text = text
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f)
                if (selected) setTypeface(typeface, Typeface.BOLD)
                setPadding((8 * density).toInt(), (6 * density).toInt(), (8 * density).toInt(), (6 * density).toInt())
                setOnClickListener { onClick() }
            })
        }
    }

    /** The list's last row: a tap takes the list back to its top. */
    class TopRowHolder(rows: TextRows, listener: ScrollToTopListener) : RecyclerView.ViewHolder(rows.root) {
        init {
            rows.title.text = "맨 위로"
            rows.title.gravity = Gravity.CENTER
            rows.subtitle.visibility = View.GONE
            rows.root.setOnClickListener { listener.onScrollToTop() }
        }
    }
}
