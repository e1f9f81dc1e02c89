package app

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.torlavia.stockplus.core.model.social.BoardPostSortType
import com.torlavia.stockplus.core.model.social.BoardProfitFilterType
import com.torlavia.stockplus.network.type.NewsFilterType
import com.torlavia.stockplus.network.type.NewsSortType
import com.torlavia.stockplus.ui.favorite.group.FavoriteAssetGroupListItem
import common.dpToPx
import o.BannerContainerView
import app.GroupHeaderBinding as FavoriteGroupItemBindingBase
import o.FeedEmptyBinding
import o.FeedHeaderBinding
import app.FeedFilterBinding as FeedSortBinding
import o.HoldingGroupBannerBinding
import app.CrixBlockBinding as HoldingGroupCrixBlockBinding
import o.HoldingGroupDashboardBinding
import o.HoldingGroupHeaderBinding
import o.StickyHeaderAdapter
import app.UpbitHoldingRowBinding as UpbitHoldingGroupItemBinding
import o.ViewholderLockScreenUpbitHoldingGroupBinding

/**
 * List adapter of the favorite asset group pages (group, Upbit holding and lock-screen pages). One
 * FavoriteAssetGroupItemViewHolder per FavoriteAssetGroupListItem.ViewType; the feed header stays
 * pinned above the list while the feed is scrolled. onNearEnd runs when a row within the last five
 * is bound.
 */
class FavoriteAssetGroupAdapter(
    private val listener: Listener,
    private val onNearEnd: () -> Unit = {},
) : StickyHeaderAdapter<FavoriteAssetGroupListItem, FavoriteAssetGroupItemViewHolder>(
    FavoriteAssetGroupListItem.ItemDiffCallback()
) {
    /** The lock-screen page only opens a tapped asset. */
    constructor(itemClickListener: OnItemClickListener) : this(ItemClickBridge(itemClickListener))

    /** What the row holders report. */
    interface Listener {
        fun onSyncAccountClick()
        fun onHoldingClick(item: FavoriteAssetGroupListItem.AssetItem)
        fun onHoldingLongClick(item: FavoriteAssetGroupListItem.AssetItem, view: View, x: Float): Boolean
        fun onHeaderEditClick()
        fun onHeaderMoreClick()
        fun onGroupInfoClick()
        fun onSyncNoticeDismiss()
        fun onAddAssetClick()
        fun onGroupEditClick()
        fun onGroupMoreClick()
        fun onProfitInfoClick()
        fun onAssetClick(item: FavoriteAssetGroupListItem.AssetItem)
        fun onAssetLongClick(item: FavoriteAssetGroupListItem.AssetItem, view: View, x: Float): Boolean
        /** fromLink is true for the footer link, false for the empty feed's button. */
        fun onFeedActionClick(fromLink: Boolean)
        fun onFeedTabSelect(newsSelected: Boolean)
        fun onNewsFilterSelect(type: NewsFilterType)
        fun onNewsSortSelect(type: NewsSortType)
        fun onBoardProfitFilterSelect(type: BoardProfitFilterType)
        fun onBoardSortSelect(type: BoardPostSortType)
        fun onFeedLayoutClick(item: FavoriteAssetGroupListItem.FeedFilter)
        fun onGroupCardClick(item: FavoriteAssetGroupListItem.GroupCard)
    }

    fun interface OnItemClickListener {
        fun onItemClick(item: FavoriteAssetGroupListItem.AssetItem)

        /** A tapped lock-screen holding row. */
        fun onAssetRowClick(item: FavoriteAssetGroupListItem.Asset) {}
    }

    /** Row taps open the asset; a long tap is not consumed; the lock screen has no other actions. */
    private class ItemClickBridge(val target: OnItemClickListener) : Listener {
        override fun onAssetClick(item: FavoriteAssetGroupListItem.AssetItem) = target.onItemClick(item)
        override fun onHoldingClick(item: FavoriteAssetGroupListItem.AssetItem) = target.onItemClick(item)
        override fun onAssetLongClick(item: FavoriteAssetGroupListItem.AssetItem, view: View, x: Float) = false
        override fun onHoldingLongClick(item: FavoriteAssetGroupListItem.AssetItem, view: View, x: Float) = false
        override fun onSyncAccountClick() {}
        override fun onHeaderEditClick() {}
        override fun onHeaderMoreClick() {}
        override fun onGroupInfoClick() {}
        override fun onSyncNoticeDismiss() {}
        override fun onAddAssetClick() {}
        override fun onGroupEditClick() {}
        override fun onGroupMoreClick() {}
        override fun onProfitInfoClick() {}
        override fun onFeedActionClick(fromLink: Boolean) {}
        override fun onFeedTabSelect(newsSelected: Boolean) {}
        override fun onNewsFilterSelect(type: NewsFilterType) {}
        override fun onNewsSortSelect(type: NewsSortType) {}
        override fun onBoardProfitFilterSelect(type: BoardProfitFilterType) {}
        override fun onBoardSortSelect(type: BoardPostSortType) {}
        override fun onFeedLayoutClick(item: FavoriteAssetGroupListItem.FeedFilter) {}
        override fun onGroupCardClick(item: FavoriteAssetGroupListItem.GroupCard) {}
    }

    override fun isSticky(item: FavoriteAssetGroupListItem): Boolean =
        item.viewType == FavoriteAssetGroupListItem.ViewType.FeedHeader

    override fun getItemViewType(position: Int): Int = getItem(position).viewType.ordinal

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FavoriteAssetGroupItemViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (FavoriteAssetGroupListItem.ViewType.entries[viewType]) {
            FavoriteAssetGroupListItem.ViewType.Dashboard ->
                FavoriteAssetGroupItemViewHolder.HoldingProfitViewHolder(HoldingProfitBinding.inflate(inflater, parent), listener)
            FavoriteAssetGroupListItem.ViewType.Header ->
                FavoriteAssetGroupItemViewHolder.HeaderViewHolder(HoldingGroupHeaderBinding.inflate(inflater, parent), listener)
            FavoriteAssetGroupListItem.ViewType.Stock ->
                FavoriteAssetGroupItemViewHolder.AssetSummaryViewHolder(AssetSummaryBinding.inflate(inflater, parent), listener)
            FavoriteAssetGroupListItem.ViewType.StockBlock ->
                FavoriteAssetGroupItemViewHolder.StockBlockViewHolder(StockBlockBinding.inflate(inflater, parent), listener)
            FavoriteAssetGroupListItem.ViewType.FeedHeader ->
                FavoriteAssetGroupItemViewHolder.FeedHeaderViewHolder(FeedHeaderBinding.inflate(inflater, parent), listener)
            FavoriteAssetGroupListItem.ViewType.FeedSort ->
                FavoriteAssetGroupItemViewHolder.ChannelViewHolder(FeedSortBinding.inflate(inflater, parent), listener)
            FavoriteAssetGroupListItem.ViewType.FeedEmpty ->
                FavoriteAssetGroupItemViewHolder.FeedEmptyViewHolder(FeedEmptyBinding.inflate(inflater, parent), listener)
            FavoriteAssetGroupListItem.ViewType.PopularPostFooter ->
                FavoriteAssetGroupItemViewHolder.LinkItemViewHolder(LinkItemBinding.inflate(inflater, parent), listener)
            FavoriteAssetGroupListItem.ViewType.HoldingGroupBanner ->
                FavoriteAssetGroupItemViewHolder.BannerHolder(HoldingGroupBannerBinding.inflate(inflater, parent), listener)
            FavoriteAssetGroupListItem.ViewType.Banner ->
                FavoriteAssetGroupItemViewHolder.BannerViewHolder(BannerContainerView(parent.context))
            FavoriteAssetGroupListItem.ViewType.CrixDashboard ->
                FavoriteAssetGroupItemViewHolder.HoldingGroupDashboardViewHolder(HoldingGroupDashboardBinding.inflate(inflater, parent), listener)
            FavoriteAssetGroupListItem.ViewType.CrixHeader ->
                FavoriteAssetGroupItemViewHolder.GroupItemViewHolder(FavoriteGroupItemBindingBase.inflate(inflater, parent), listener)
            // The lock-screen page's rows are its holdings (Asset), drawn in its own row layout.
            FavoriteAssetGroupListItem.ViewType.Crix -> if (listener is ItemClickBridge) {
                LockScreenAssetRowViewHolder(ViewholderLockScreenUpbitHoldingGroupBinding.inflate(inflater, parent)) {
                    listener.target.onAssetRowClick(it)
                }
            } else
                FavoriteAssetGroupItemViewHolder.UpbitHoldingGroupItemViewHolder(UpbitHoldingGroupItemBinding.inflate(inflater, parent), listener)
            FavoriteAssetGroupListItem.ViewType.CrixBlock ->
                FavoriteAssetGroupItemViewHolder.CrixBlockViewHolder(HoldingGroupCrixBlockBinding.inflate(inflater, parent), listener)
            FavoriteAssetGroupListItem.ViewType.GroupCard ->
                FavoriteAssetGroupItemViewHolder.GroupCardViewHolder(GroupCardBinding.inflate(inflater, parent), listener)
            // Rows drawn as blank space: the divider 10 dp, the last spacer 48 dp, the crix feed
            // header none. News, post and add-block rows have no holder in this set yet.
            FavoriteAssetGroupListItem.ViewType.Divider -> spacer(parent, 10f)
            FavoriteAssetGroupListItem.ViewType.LastSpacer -> spacer(parent, 48f)
            FavoriteAssetGroupListItem.ViewType.CrixFeedHeader,
            FavoriteAssetGroupListItem.ViewType.News,
            FavoriteAssetGroupListItem.ViewType.Post,
            FavoriteAssetGroupListItem.ViewType.PostFeed,
            FavoriteAssetGroupListItem.ViewType.AddBlock -> spacer(parent, 0f)
        }
    }

    private fun spacer(parent: ViewGroup, heightDp: Float) =
        FavoriteAssetGroupItemViewHolder.PlaceholderViewHolder(View(parent.context).apply {
            layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, heightDp.dpToPx())
        })

    override fun onBindViewHolder(holder: FavoriteAssetGroupItemViewHolder, position: Int) {
        holder.bind(getItem(position))
        if (position >= itemCount - 5) {
            onNearEnd()
        }
    }

    /** The access the feature gate grants; the rows are bound again when it changes. */
    var accessLevel: FavoriteFeatureGate.AccessLevel = FavoriteFeatureGate.AccessLevel.BASIC
        private set

    fun setAccessLevel(level: FavoriteFeatureGate.AccessLevel) {
        if (accessLevel == level) return
        accessLevel = level
        notifyItemRangeChanged(0, itemCount)
    }

    /** The adapter positions shown after the last scroll, first to last (empty before any). */
    var visibleRange: IntRange = IntRange.EMPTY
        private set

    /** Takes the rows [listView] shows while it scrolls. */
    fun onListScrolled(listView: androidx.recyclerview.widget.RecyclerView) {
        visibleRange = visiblePositions(listView)
    }

    /** Waits until [listView] stops scrolling, then takes the rows it shows. */
    suspend fun onScrollSettled(listView: androidx.recyclerview.widget.RecyclerView) {
        while (listView.scrollState != androidx.recyclerview.widget.RecyclerView.SCROLL_STATE_IDLE) {
            kotlinx.coroutines.delay(100L)
        }
        visibleRange = visiblePositions(listView)
    }

    private fun visiblePositions(listView: androidx.recyclerview.widget.RecyclerView): IntRange {
        val manager = listView.layoutManager as? androidx.recyclerview.widget.LinearLayoutManager ?: return IntRange.EMPTY
        val first = manager.findFirstVisibleItemPosition()
        val last = manager.findLastVisibleItemPosition()
        return if (first < 0 || last < first) IntRange.EMPTY else first..last
    }

    /** Block rows (stock, crix, add) take one column; every other row the whole width. */
    fun getSpanSize(position: Int, spanCount: Int): Int {
        val item = currentList.getOrNull(position) ?: return spanCount
        return when (item.viewType) {
            FavoriteAssetGroupListItem.ViewType.StockBlock,
            FavoriteAssetGroupListItem.ViewType.CrixBlock,
            FavoriteAssetGroupListItem.ViewType.AddBlock -> 1
            else -> spanCount
        }
    }
}
