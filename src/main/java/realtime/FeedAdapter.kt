/*
 * Shows a mixed feed list: each FeedItem subtype maps to its own view type, and a matching view
 * holder is built for it and bound by position. The league info, league auto, topic home and
 * subscribe holders get the shared Listener for user actions. Binding a row near the end of the
 * list calls onLoadMore so the caller can append the next page.
 */
package realtime

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.community.league.type.FilterType
import o.ViewholderLeagueDetailTabBinding
import app.BaseItemAdapter
import o.ContextProvider

class FeedAdapter(
  private val listener: Listener,
  private val onLoadMore: () -> Unit,
) : BaseItemAdapter<FeedItem, FeedViewHolder>(FeedItem.DiffCallback()) {

  companion object {
    /**
     * With 20 items, binding any position from 14 to 19 calls onLoadMore.
     */
    private const val PREFETCH_COUNT = 6

    /**
     * Returned for positions outside the list, and onCreateViewHolder has no branch for it, so it
     * throws.
     */
    private const val VIEW_TYPE_NONE = -1
    private const val VIEW_TYPE_POPULAR_THEME = 0
    private const val VIEW_TYPE_LEAGUE_INFO = 1
    private const val VIEW_TYPE_LEAGUE_AUTO = 2
    private const val VIEW_TYPE_TOPIC_HOME = 3
    private const val VIEW_TYPE_SUBSCRIBE = 4
    private const val VIEW_TYPE_STOCK_INFO = 5
    private const val VIEW_TYPE_BOTTOM_SPACE = 6
  }

  /**
   * Only LeagueInfo items count as target items for the base adapter.
   */
  override fun isTargetItem(item: FeedItem): Boolean {
    return item is FeedItem.LeagueInfo
  }

  override fun onBindViewHolder(holder: FeedViewHolder, position: Int) {
    getItem(position)?.let { holder.bind(it) }
    // 마지막 PREFETCH_COUNT 개 안쪽 위치가 bind 되면 다음 데이터 load
    if (position >= itemCount - PREFETCH_COUNT) {
      onLoadMore()
    }
  }

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FeedViewHolder {
    return when (viewType) {
      VIEW_TYPE_POPULAR_THEME -> {
        FeedViewHolder.PopularTheme(
            PopularThemeView(parent.context)
        )
      }

      VIEW_TYPE_LEAGUE_INFO -> {
        FeedViewHolder.LeagueInfo(
            ViewholderLeagueDetailTabBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
      }

      VIEW_TYPE_LEAGUE_AUTO -> {
        FeedViewHolder.LeagueAuto(
            ViewholderLeagueAutoBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
      }

      VIEW_TYPE_TOPIC_HOME -> {
        FeedViewHolder.TopicHome(
            ViewholderTopicHomeBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
      }

      VIEW_TYPE_SUBSCRIBE -> {
        FeedViewHolder.Subscribe(
            ViewholderSubscribeBinding.inflate(LayoutInflater.from(parent.context), parent),
            listener
        )
      }

      VIEW_TYPE_STOCK_INFO -> {
        FeedViewHolder.StockInfo(
            ViewholderStockInfoBinding.inflate(LayoutInflater.from(parent.context), parent)
        )
      }

      VIEW_TYPE_BOTTOM_SPACE -> {
        FeedViewHolder.BottomSpace(
            View(parent.context).apply {
              // The height is 10 dp converted to pixels with the density from ContextProvider, not
              // from parent; at density 3.0 that is 30 px.
              layoutParams = ViewGroup.LayoutParams(
                  ViewGroup.LayoutParams.MATCH_PARENT,
                  (10 * ContextProvider.getContext().resources.displayMetrics.density).toInt()
              )
              setBackgroundColor(
                  ContextCompat.getColor(parent.context, R.color.bg_ground)
              )
            }
        )
      }

      else -> {
        // Any type not listed above fails here, including VIEW_TYPE_NONE.
        throw Exception("invalid view type $viewType")
      }
    }
  }

  override fun getItemViewType(position: Int): Int {
    if (position in 0..<itemCount) {
      return when (getItem(position)) {
        is FeedItem.PopularTheme -> VIEW_TYPE_POPULAR_THEME
        is FeedItem.LeagueInfo -> VIEW_TYPE_LEAGUE_INFO
        is FeedItem.LeagueAuto -> VIEW_TYPE_LEAGUE_AUTO
        is FeedItem.TopicHome -> VIEW_TYPE_TOPIC_HOME
        is FeedItem.Subscribe -> VIEW_TYPE_SUBSCRIBE
        is FeedItem.StockInfo -> VIEW_TYPE_STOCK_INFO
        // BottomSpace is matched by equality rather than by type, so it is a single shared value.
        FeedItem.BottomSpace -> VIEW_TYPE_BOTTOM_SPACE
      }
    }
    return VIEW_TYPE_NONE
  }

  interface Listener {
    fun onRefresh()
    fun onPageChanged(page: Int)
    fun onMoreClick()
    fun onSearchClick()
    fun onFilterSelected(filter: FilterType)
    fun onLoginClick()
    fun onBannerClick()
    fun onItemClick(item: FeedItem.Subscribe)
  }
}
