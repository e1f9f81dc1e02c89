package shared

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.detail.news.DetailNewsItemUiState

/**
 * The news tab's list: sort header, news rows and the disclosure year headers. A news row's click
 * goes to [callback] with its opening info; [stockPriceUiState] is the stock's price state the
 * rows are shown under.
 */
class Newser(
    private val callback: Callback,
    private val stockPriceUiState: () -> Any?,
) : ListAdapter<DetailNewsItemUiState, RecyclerView.ViewHolder>(DetailNewsItemUiState.DiffCallback()) {

    /** What the news list asks its screen to do. */
    interface Callback {
        fun onPullToRefresh()

        fun onNavigateToStockNewsWebViewFragmentByNewser(newsInfoUiState: DetailNewsItemUiState.NewsInfoUiState)

        fun onClickRelatedStock(stockCode: String)
    }

    private class TextHolder(view: View, private val textId: Int) : RecyclerView.ViewHolder(view) {
        val text: TextView? = view.findViewById(textId)
    }

    private class NewsHolder(view: View) : RecyclerView.ViewHolder(view) {
        val title: TextView? = view.findViewById(R.id.text_news_title)
        val subtitle: TextView? = view.findViewById(R.id.tv_subtitle)
        val publisher: TextView? = view.findViewById(R.id.text_newspaper_time)
    }

    override fun getItemViewType(position: Int): Int = getItem(position).viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (DetailNewsItemUiState.ViewType.entries[viewType]) {
            DetailNewsItemUiState.ViewType.NewsHeader ->
                TextHolder(inflater.inflate(R.layout.viewholder_common_news_header, parent, false), R.id.news_sort)
            DetailNewsItemUiState.ViewType.News ->
                NewsHolder(inflater.inflate(R.layout.viewholder_common_news_item, parent, false))
            DetailNewsItemUiState.ViewType.DisclosureMonthHeader ->
                TextHolder(inflater.inflate(R.layout.viewholder_detail_news_disclosure_year_header, parent, false), R.id.title)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is DetailNewsItemUiState.NewsHeader -> (holder as TextHolder).text?.text = item.newsSortType.displayName
            is DetailNewsItemUiState.DisclosureMonthHeader -> (holder as TextHolder).text?.text = item.year
            is DetailNewsItemUiState.News -> with(holder as NewsHolder) {
                title?.text = item.title
                subtitle?.text = item.subtitle
                publisher?.text = item.publisher
                itemView.setOnClickListener {
                    callback.onNavigateToStockNewsWebViewFragmentByNewser(
                        DetailNewsItemUiState.NewsInfoUiState.from(item)
                    )
                }
            }
        }
    }

    /** The stock's price state the list is shown under (null before it is known). */
    fun stockPriceUiState(): Any? = stockPriceUiState.invoke()
}
