/*
 * Shows integrated search results in a RecyclerView by mapping each SearchResultItem's integer
 * viewType to a specific view holder and binding the item to it. getItemViewType passes the item's
 * viewType to onCreateViewHolder, which inflates the binding for that type and gives the holder
 * only the collaborators it needs from the constructor. onBindViewHolder then hands the whole item
 * to holders that implement BindableViewHolder. It binds RelatedHeaderViewHolder by hand and
 * leaves every other holder unbound. ListAdapter's DiffUtil callback decides which rows are kept,
 * rebound or replaced when a new list is submitted.
 */
package o

import realtime.BindableViewHolder

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView

import com.torlavia.stockplus.network.entities.search.ActionLogType
import com.torlavia.stockplus.ui.integrated.IntegratedSearchViewModel
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import com.torlavia.stockplus.ui.integrated.result.StockChartHandler
import com.torlavia.stockplus.ui.integrated.result.viewholder.IntegratedSearchNewsFilterHeaderViewHolder

import fcl.garnetec.ChartCandleDataManager
import realtime.BindableViewHolder

/**
 * The constructor only stores collaborators for onCreateViewHolder to pass to holders, and several
 * of them are cast to narrower interfaces there, so each passed object must also implement the
 * interface its view type needs.
 */
class IntegratedSearchResultAdapter(
    private val stockChartHandler: StockChartHandler,
    private val listener: SearchItemListener,
    private val itemActionListener: ItemActionListener,
    private val eventHandler: SearchEventHandler,
    private val themeCallbacks: ThemeCallbacks,
    private val newsFilterFactory: IntegratedSearchNewsFilterHeaderViewHolder.FilterListener,
    private val drawerListener: DrawerListener,
    private val fragment: HeadlessFragment,
    private val relatedHeaderListener: RelatedHeaderViewHolder.ClickListener,
    private val themeDelegate: ThemeDelegate,
    private val chartDataManager: ChartCandleDataManager,
    private val dataDelegate: ChartCandleDataManager.DataDelegate,
    private val viewModel: IntegratedSearchViewModel,
) : ListAdapter<SearchResultItem, RecyclerView.ViewHolder>(object :
    DiffUtil.ItemCallback<SearchResultItem>() {
    /**
     * Equality on the item decides whether a kept row is rebound, so an item whose fields are
     * unchanged is not bound again.
     */
    override fun areContentsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
        oldItem == newItem

    /**
     * Identity is the viewType alone, so two items of the same type count as the same row; for
     * example, replacing one type-41 item with another type-41 item is reported as a content
     * change and rebinds the row instead of inserting a new one.
     */
    override fun areItemsTheSame(oldItem: SearchResultItem, newItem: SearchResultItem): Boolean =
        oldItem.viewType == newItem.viewType
}) {

    // Each branch must cover every viewType that SearchResultItem can report, because any type not
    // listed reaches the else branch and throws IllegalStateException while the list is being laid
    // out.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            50 -> {
                // The cast throws ClassCastException when the related-header click listener does
                // not also implement RelatedHeaderViewHolder.Listener.
                RelatedHeaderViewHolder.create(parent, relatedHeaderListener as RelatedHeaderViewHolder.Listener)
            }

            101 -> {
                val binding = ChartViewHolder.inflate(LayoutInflater.from(parent.context), parent)
                ChartItemViewHolder(binding, stockChartHandler, chartDataManager, dataDelegate)
            }

            53 -> {
                CommunityHeaderViewHolder(
                    CommunityHeaderBinding.inflateIntegratedSearchCommunityHeader(LayoutInflater.from(parent.context),parent)
                )
            }

            // These nine types share one layout and holder, and each gets the view model rather
            // than a separate listener.
            34, 54, 112, 22, 42, 62, 73, 108, 109 -> {
                SearchTotalMoreViewHolder(
                    SearchTotalMoreBinding.inflate(LayoutInflater.from(parent.context), parent),
                    viewModel
                )
            }

            // Uses a different binding and holder class than type 101 but the same chart handler,
            // candle data manager and data delegate.
            113 -> {
                val inflater = LayoutInflater.from(parent.context)
                val binding = UnlistedStockChartBinding.inflate(inflater, parent)
                ChartCellViewHolder(binding, stockChartHandler, chartDataManager, dataDelegate)
            }

            20 -> {
                ThemeHeaderViewHolder(
                    SearchThemeHeaderBinding.inflate(LayoutInflater.from(parent.context), parent),
                    eventHandler,
                    true
                )
            }

            21 -> {
                val binding = ThemeItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                ThemeItemViewHolder(binding, eventHandler)
            }

            32 -> {
                ThemeViewHolder(
                    ThemeListBinding.inflate(LayoutInflater.from(parent.context), parent),
                    themeCallbacks
                )
            }

            // This type needs themeCallbacks to also be a ThemeSelectionCallbacks; otherwise the
            // cast fails when the holder is created.
            31 -> {
                ThemeSelectionViewHolder(
                    SearchTotalThemeBinding.inflate(
                        LayoutInflater.from(parent.context),
                        parent
                    ),
                    themeCallbacks as ThemeSelectionCallbacks
                )
            }

            // The filter header is created with the TOTAL_HEADER type, and filter choices go to
            // the supplied filter listener.
            40 -> {
                val binding = NewsFilterHeaderBinding.inflate(LayoutInflater.from(parent.context), parent)
                IntegratedSearchNewsFilterHeaderViewHolder(
                    binding,
                    newsFilterFactory,
                    IntegratedSearchNewsFilterHeaderViewHolder.Type.TOTAL_HEADER
                )
            }

            41 -> {
                NewsViewHolder(
                    NewsBinding.inflateFrom(LayoutInflater.from(parent.context), parent),
                    drawerListener
                )
            }

            // Inflates the same news binding as type 41 but wires the holder to the fragment
            // instead of the drawer listener.
            72 -> {
                NewsFragmentViewHolder(
                    NewsBinding.inflateFrom(LayoutInflater.from(parent.context), parent),
                    fragment
                )
            }

            43 -> {
                ThemeListViewHolder(
                    ThemeListItemBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }

            // Requires the search item listener to be a DrawerActionListener, just as type 106
            // requires it to be a DialogActionListener.
            107 -> {
                StockItemBigViewHolder(
                    SearchTotalStockItemBigBinding.inflate(LayoutInflater.from(parent.context), parent),
                    (listener as DrawerActionListener)
                )
            }

            60 -> {
                ThemeStockViewHolder(
                    ThemeStockBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }

            110 -> {
                ThemeStockItemViewHolder(
                    ThemeStockItemBinding.inflate(LayoutInflater.from(parent.context), parent),
                    itemActionListener
                )
            }

            35 -> {
                val binding = SearchTotalRelatedKeywordsBinding.inflate(LayoutInflater.from(parent.context), parent)
                // The keyword listener is built inline, so a tapped keyword is logged through the
                // view model as an AI_KEYWORD search and not passed to another listener.
                RelatedKeywordsViewHolder(binding, object :
                    KeywordClickListener{
                    override fun onKeywordClick(keyword: String) {
                        viewModel.logSearch(keyword, ActionLogType.AI_KEYWORD)
                    }
                } )
            }

            71 -> {
                StockChartViewHolder(
                    StockChartBinding.inflate(LayoutInflater.from(parent.context), parent)
                )
            }

            61 -> {
                ThemeChartViewHolder(
                    ThemeChartBinding.inflate(LayoutInflater.from(parent.context), parent),
                    themeDelegate
                )
            }

            105 -> {
                val binding = SearchMapBinding.inflate(LayoutInflater.from(parent.context), parent)
                SearchMapViewHolder(binding)
            }

            30 -> {
                val binding = SearchTotalNewsBinding.inflate(LayoutInflater.from(parent.context), parent)
                SearchTotalNewsViewHolder(binding,true)
            }

            106 -> {
                StockNewsViewHolder(
                    StockNewsBinding.inflateFrom(LayoutInflater.from(parent.context), parent),
                    (listener as DialogActionListener)
                )
            }

            else -> throw IllegalStateException("invalid viewType $viewType")
        }

    // The value returned here is the key that onCreateViewHolder switches on, so the item type and
    // the holder always match for a given position.
    override fun getItemViewType(position: Int): Int = getItem(position).viewType

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // A bindable holder receives the whole item and works out its own fields.
        if (holder is BindableViewHolder<*>) {
            holder.bind(getItem(position))
        } else {
            // This is the only holder bound without BindableViewHolder, and holders that match
            // neither check receive no bind call.
            if (holder is RelatedHeaderViewHolder) {
                // The cast assumes that every row with this holder is a RelatedHeader item; any
                // other item type here throws ClassCastException.
                val item = getItem(position) as SearchResultItem.RelatedHeader
                holder.bind(item.content)
                val keyword = item.keyword
                // The keyword is bolded after bind sets the header content, and it is applied to
                // both the title and subtitle views.
                TextViewFormatter.boldHighlight(
                    holder.binding.titleView as TextView,
                    keyword
                )
                TextViewFormatter.boldHighlight(
                    holder.binding.subtitleView as TextView,
                    keyword
                )
            }
        }
    }
}
