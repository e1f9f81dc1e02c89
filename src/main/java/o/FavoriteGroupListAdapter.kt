/*
 * Feeds a RecyclerView with the mixed rows of a favorite asset group list: dashboards, headers,
 * stock and crix rows or blocks, news, posts, feed controls, banners and spacers. Each item's
 * ViewType ordinal serves as the view type int, and onCreateViewHolder maps that int back to the
 * enum to pick a holder, so both directions depend on the enum's declaration order. Most holders
 * get the shared Listener for user actions. Binding hands the item to a PostViewHolder or a
 * FavoriteItemViewHolder, then calls onNearEnd while positions fall within the last five.
 * getSpanSize gives block-style items one span.
 */
package o

import com.torlavia.stockplus.core.model.banner.BannerItem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.core.model.social.BoardPostSortType
import com.torlavia.stockplus.core.model.social.BoardProfitFilterType
import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.network.type.NewsSortType
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem
import kotlin.Unit
import kotlin.jvm.functions.Function0

/**
 * The listener is shared by every holder created here that takes one, and onNearEnd is run from
 * onBindViewHolder, not from any data update.
 */
class FavoriteGroupListAdapter(
    private val listener: Listener,
    private val onNearEnd: Function0<Unit>,
) : BaseListAdapter<FavoriteAssetGroupListItem, RecyclerView.ViewHolder>(
    FavoriteAssetGroupListItem.DiffCallback()
) {

    /**
     * Extends PostViewHolder.Listener so the same object can be passed straight to
     * PostViewHolder.create and createWithLayout.
     */
    interface Listener : PostViewHolder.Listener {
        fun onMenuClick(view: View)
        fun onCrixItemLongClick(item: FavoriteAssetGroupListItem.CrixItem, view: View, x: Float): Boolean
        fun onStockItemLongClick(item: FavoriteAssetGroupListItem.StockItem, view: View, v: Float): Boolean
        fun onBoardProfitFilterSelected(type: BoardProfitFilterType)
        fun onNewsFilterSelected(type: NewsFilterType)
        fun onNewsSortSelected(type: NewsSortType)
        fun onFilterItemSelected(item: FavoriteAssetGroupListItem.FilterItem)
        fun onSelectionChanged(isSelected: Boolean)
        fun onFeedHeaderClick()
        fun onHeaderClick()
        fun onHeaderItemClick(item: FavoriteAssetGroupListItem.HeaderItem)
        fun onBannerItemClick(item: FavoriteAssetGroupListItem.BannerItem)
        fun onCrixItemMoreClick(item: FavoriteAssetGroupListItem.CrixItem)
        fun onAddBlockClick()
        fun onHoldingGroupBannerClick()
        fun onCrixItemClick(item: FavoriteAssetGroupListItem.CrixItem)
        fun onStockItemClick(item: FavoriteAssetGroupListItem.StockItem)
        fun onGroupActionClick(item: GroupActionItem)
        fun onDashboardClick()
        fun onBoardPostSortSelected(item: BoardPostSortType)
        fun onStockItemMoreClick(item: FavoriteAssetGroupListItem.StockItem)
        fun onNewsItemClick(post: FavoriteAssetGroupListItem.NewsItem)
        fun onFeedSortSelected(afterSortType: FavoriteAssetGroupListItem.FeedSortItem.SortOption)
        fun onScrapChanged(isScrapRemove: Boolean)
        fun onCrixDashboardClick()
        fun onCrixHeaderClick()
        fun onPopularPostMoreClick()
        fun onFeedEmptyClick()
        fun onBannerClick()
        fun onEditClick()
    }

    // True for the dashboard, news and banner items.
    override fun matchesItem(item: FavoriteAssetGroupListItem): Boolean {
        // HoldingGroupBannerItem also counts here, alongside the banner, news and dashboard items.
        return item is FavoriteAssetGroupListItem.NewsItem
            || item is FavoriteAssetGroupListItem.DashboardItem
            || item is FavoriteAssetGroupListItem.BannerItem
            || item is FavoriteAssetGroupListItem.HoldingGroupBannerItem
    }

    /**
     * viewType is an index into ViewType.entries, produced by getItemViewType as an ordinal; a
     * value outside the entries range throws here.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = LayoutInflater.from(parent.context).let { inflater ->
        when (FavoriteAssetGroupListItem.ViewType.entries[viewType]) {
            FavoriteAssetGroupListItem.ViewType.Dashboard -> {
                FavoriteItemViewHolder.DashboardViewHolder(HoldingGroupDashboardBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.Header -> {
                FavoriteItemViewHolder.HeaderViewHolder(HoldingGroupHeaderBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.News -> {
                FavoriteItemViewHolder.NewsViewHolder(NewsItemBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.Stock -> {
                FavoriteItemViewHolder.StockViewHolder(StockItemBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.StockBlock -> {
                FavoriteItemViewHolder.StockBlockViewHolder(StockBlockBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.FeedHeader -> {
                FavoriteItemViewHolder.FeedHeaderViewHolder(FeedHeaderBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.FeedSort -> {
                FavoriteItemViewHolder.FeedSortViewHolder(FeedSortBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.FeedEmpty -> {
                FavoriteItemViewHolder.FeedEmptyViewHolder(FeedEmptyBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.Post -> {
                // Post and PostFeed both produce a PostViewHolder, so both are bound through the
                // PostViewHolder branch of onBindViewHolder.
                PostViewHolder.create(parent, listener)
            }

            FavoriteAssetGroupListItem.ViewType.PostFeed -> {
                PostViewHolder.createWithLayout(parent, listener, true)
            }

            FavoriteAssetGroupListItem.ViewType.AddBlock -> {
                FavoriteItemViewHolder.AddBlockViewHolder(AddBlockBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.HoldingGroupBanner -> {
                FavoriteItemViewHolder.HoldingGroupBannerViewHolder(HoldingGroupBannerBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.Banner -> {
                // The banner and spacer holders get no listener, so they report no actions.
                FavoriteItemViewHolder.BannerViewHolder(BannerView(parent.context))
            }

            FavoriteAssetGroupListItem.ViewType.Divider -> {
                FavoriteItemViewHolder.SpacerViewHolder(View(parent.context).apply {
                    // Width -1 is MATCH_PARENT; the height is converted from 10dp.
                    layoutParams = ViewGroup.LayoutParams(-1, dpToPx(10f))
                })
            }

            FavoriteAssetGroupListItem.ViewType.PopularPostFooter -> {
                FavoriteItemViewHolder.PopularPostFooterViewHolder(PopularPostFooterBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.LastSpacer -> {
                FavoriteItemViewHolder.SpacerViewHolder(View(parent.context).apply {
                    // Same full-width spacer as Divider, but 48dp tall.
                    layoutParams = ViewGroup.LayoutParams(-1, dpToPx(48f))
                })
            }

            FavoriteAssetGroupListItem.ViewType.CrixDashboard -> {
                FavoriteItemViewHolder.CrixDashboardViewHolder(CrixDashboardBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.CrixHeader -> {
                FavoriteItemViewHolder.CrixHeaderViewHolder(CrixHeaderBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.Crix -> {
                FavoriteItemViewHolder.CrixViewHolder(CrixItemBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.CrixBlock -> {
                FavoriteItemViewHolder.CrixBlockViewHolder(HoldingGroupCrixBlockBinding.inflate(inflater, parent), listener)
            }

            FavoriteAssetGroupListItem.ViewType.CrixFeedHeader -> {
                FavoriteItemViewHolder.SpacerViewHolder(View(parent.context).apply {
                    // Zero height, so this row holds a position but shows nothing.
                    layoutParams = ViewGroup.LayoutParams(-1, 0)
                })
            }
        }
    }

    override fun onBindViewHolder(holder: androidx.recyclerview.widget.RecyclerView.ViewHolder, position: Int) {
        when {
            // The PostViewHolder check comes first, so a holder that is also a
            // FavoriteItemViewHolder would never reach the second branch.
            holder is PostViewHolder -> {
                // If the item at this position is not a PostItem, return leaves the whole method,
                // so the near-end check below is skipped for that bind.
                holder.bind((getItem(position) as? FavoriteAssetGroupListItem.PostItem ?: return).post, (getItem(position) as? FavoriteAssetGroupListItem.PostItem ?: return).state)
            }

            holder is FavoriteItemViewHolder -> {
                // Every other FavoriteItemViewHolder gets the raw item and picks its own fields.
                holder.bind(getItem(position))
            }
        }

        // Ask for more items when the list nears its end.
        if (position >= itemCount - 5) {
            // With itemCount 40, binding any of positions 35 to 39 fires this, once per bind, so
            // the callback can run several times and must cope with repeats; with fewer than 5
            // items every position fires it.
            onNearEnd.invoke()
        }
    }

    override fun getItemViewType(position: Int): Int {
        // The ordinal is decoded again by ViewType.entries in onCreateViewHolder.
        return getItem(position).viewType.ordinal
    }

    // Block-style items take a single span; everything else spans the full row.
    fun getSpanSize(group: Int, fallbackIndex: Int): Int {
        // runCatching turns a failed lookup, such as a position outside the list, into null, which
        // then falls to the else branch and yields fallbackIndex.
        val groupItem = kotlin.runCatching { getItem(group) as FavoriteAssetGroupListItem }.getOrNull() as? FavoriteAssetGroupListItem
        val isSingleSpan = when (groupItem) {
            is FavoriteAssetGroupListItem.StockItem -> groupItem.isBlock
            is FavoriteAssetGroupListItem.CrixItem -> groupItem.isBlock
            else -> groupItem is FavoriteAssetGroupListItem.AddBlockItem
        }
        // For example, a StockItem with isBlock true returns 1, while a header returns whatever
        // fallbackIndex the caller passed in.
        return if (isSingleSpan) 1 else fallbackIndex
    }
}
