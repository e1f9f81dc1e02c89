/*
 * Feeds a paged RecyclerView list of market trend rows, with an optional guide item that can close
 * the list. The enum maps each row kind to a factory. The adapter holds one factory for ordinary
 * rows and may hold a second for rows whose interval is TODAY. getItemViewType picks a code,
 * onCreateViewHolder turns that code into a holder, and onBindViewHolder either hands a
 * CollectionItem to the holder or sets the guide's visibility. The private diffCallback at file
 * level lets the paging library match rows, and the top-level factories inflate a layout and cast
 * its binding for each holder class.
 */
package com.torlavia.stockplus.view.fragment.markettrend

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.paging.PagingDataAdapter
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import com.torlavia.stockplus.model.data.markettrend.CollectionItem
import com.torlavia.stockplus.network.param.IntervalType
import o.BindingViewHolder
import o.CollectionItemViewHolderBase as CollectionItemBindable
import o.KoreaStockIntervalRowBinding
import realtime.KoreaStockIntervalViewHolder
import realtime.KoreaStockInvestorRowBinding
import realtime.KoreaStockInvestorViewHolder
import realtime.KoreaStockPurchaseViewHolder
import realtime.KoreaStockViewHolder
import o.MarketTrendDetailBinding
import realtime.MarketTrendDetailRowBinding
import o.SimpleViewDataBinding
import realtime.WorldStockPurchaseViewHolder
import realtime.WorldStockViewHolder

/**
 * stockRowType builds every row holder. The one exception is when todayRowType is non-null and the
 * row's interval is TODAY. listener is passed on unchanged to whichever factory runs.
 */
class MarketTrendDetailAdapter(
    private val stockRowType: StockViewHolderType,
    private val listener: CollectionItemListener,
    private val todayRowType: StockViewHolderType?
) : PagingDataAdapter<MarketTrendDetailAdapter.Item, RecyclerView.ViewHolder>(diffCallback) {

    companion object {}

    /**
     * Each constant stores a reference to a top-level factory. KOREA_STOCK and KOREA_INDEX end in
     * the same layout and holder class, and WORLD_STOCK shares that layout but wraps it in a
     * different holder.
     */
    enum class StockViewHolderType(
        val createViewHolder: (group: ViewGroup, listener: CollectionItemListener) -> RecyclerView.ViewHolder
    ) {
        WORLD_STOCK_PURCHASE(::createWorldStockPurchaseViewHolder),
        WORLD_STOCK(::createWorldStockViewHolder),
        KOREA_STOCK(::createKoreaStockViewHolder),
        KOREA_STOCK_RISE_FALL(::createKoreaStockIntervalViewHolder),
        KOREA_STOCK_INVESTOR(::createKoreaStockInvestorViewHolder),
        KOREA_INDEX(::createKoreaIndexViewHolder),
        KOREA_STOCK_PURCHASE(::createKoreaStockPurchaseViewHolder)
    }

    /**
     * getItem returns null for a position that has not loaded yet, which maps to -1 here.
     */
    override fun getItemViewType(position: Int): Int =
        when (val item = getItem(position) ?: return -1) {
            // Today's rows use the separate row type when one is given
            is Item.CollectionRow ->
                if (item.intervalType == IntervalType.TODAY && todayRowType != null) {
                    // For example, a TODAY row with todayRowType null gets 1, and a row with a
                    // null intervalType never gets 2.
                    2
                } else {
                    1
                }
            // 10000 keeps the guide's code apart from the row codes 1 and 2.
            Item.LoadFinish -> 10000
        }

    /**
     * Exposes the protected getItem to callers outside the adapter. Like getItem, it counts as an
     * access, so the paging library may load more pages because of it.
     */
    fun getItemAt(position: Int): Item? = getItem(position)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder =
        when (viewType) {
            1 -> stockRowType.createViewHolder(parent, listener)
            // getItemViewType returns 2 only when todayRowType is non-null, and that value is
            // fixed at construction, so this throw is not reached through that path.
            2 -> todayRowType?.createViewHolder?.invoke(
                parent,
                listener
            ) ?: throw IllegalStateException()
            10000 -> {
                // attachToParent is false because RecyclerView adds the holder's view to the
                // parent itself.
                val binding: SimpleViewDataBinding = DataBindingUtil.inflate(
                    LayoutInflater.from(parent.context),
                    R.layout.viewholder_load_finish_guide,
                    parent,
                    false
                )
                BindingViewHolder(
                    binding
                )
            }
            else -> throw IllegalArgumentException()
        }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = getItem(position)

        // A row is bound only when the holder implements the bindable base and the item is a
        // CollectionRow. Any other pairing, including a null item, moves on to the guide check.
        if (holder is CollectionItemBindable && item is Item.CollectionRow) {
            holder.bind(item.item)
            return
        }

        if (holder is BindingViewHolder) {
            // The load-finish guide is shown only once more than 500 items are loaded
            val isVisible = itemCount > 500

            holder.binding.root.visibility = if (isVisible) View.VISIBLE else View.GONE

            return
        }
    }

    /**
     * Every factory hands the same listener instance to its holder.
     */
    interface CollectionItemListener {
        fun onItemClick(item: CollectionItem)
        fun onItemSwitch(item: CollectionItem)
    }

    sealed interface Item {
        /**
         * intervalType is part of a row's identity in the diff callback and decides whether the
         * TODAY holder is used.
         */
        data class CollectionRow(val item: CollectionItem, val intervalType: IntervalType?) :
            Item

        data object LoadFinish : Item
    }
}

/**
 * Declared at top level so it can be passed to the PagingDataAdapter constructor in the class
 * header.
 */
private val diffCallback = object : DiffUtil.ItemCallback<MarketTrendDetailAdapter.Item>() {
    override fun areItemsTheSame(
        oldItem: MarketTrendDetailAdapter.Item,
        newItem: MarketTrendDetailAdapter.Item
    ): Boolean {

        return when {
            oldItem is MarketTrendDetailAdapter.Item.CollectionRow &&
                    newItem is MarketTrendDetailAdapter.Item.CollectionRow -> {
                // Rows with the same code but different intervals count as different items, so the
                // same stock can appear once per interval.
                oldItem.intervalType == newItem.intervalType &&
                        oldItem.item.code == newItem.item.code
            }
            oldItem is MarketTrendDetailAdapter.Item.LoadFinish &&
                    newItem is MarketTrendDetailAdapter.Item.LoadFinish -> {
                true
            }
            else -> false
        }
    }

    // Data class equality compares both item and intervalType. LoadFinish is a data object, so it
    // always equals itself.
    override fun areContentsTheSame(
        oldItem: MarketTrendDetailAdapter.Item,
        newItem: MarketTrendDetailAdapter.Item
    ): Boolean =
        oldItem == newItem
}

/**
 * Inflates the layout without attaching it, then lets the caller wrap the generic binding. Each
 * caller casts the binding, which throws ClassCastException if the layout's generated binding is a
 * different class.
 */
private fun createAutoDisposeViewHolder(
    group: ViewGroup,
    itemViewLayoutRes: Int,
    createViewHolder: (dataBinding: ViewDataBinding) -> RecyclerView.ViewHolder
): RecyclerView.ViewHolder {
    val dataBinding: ViewDataBinding = DataBindingUtil.inflate(
        LayoutInflater.from(group.context),
        itemViewLayoutRes,
        group,
        false
    )
    return createViewHolder(dataBinding)
}

/**
 * Shares its layout and binding type with the Korea purchase factory and differs only in holder
 * class.
 */
private fun createWorldStockPurchaseViewHolder(
    group: ViewGroup,
    listener: MarketTrendDetailAdapter.CollectionItemListener
): RecyclerView.ViewHolder =
    createAutoDisposeViewHolder(
        group,
        R.layout.viewholder_market_trend_volumn_collection
    ) { dataBinding ->
        WorldStockPurchaseViewHolder(
            dataBinding as MarketTrendDetailBinding,
            listener
        )
    }

/**
 * Uses the same row layout as the Korea stock factory but a world-stock holder.
 */
private fun createWorldStockViewHolder(
    group: ViewGroup,
    listener: MarketTrendDetailAdapter.CollectionItemListener
): RecyclerView.ViewHolder =
    createAutoDisposeViewHolder(
        group,
        R.layout.layout_market_trend_detail_row
    ) { dataBinding ->
        WorldStockViewHolder(
            dataBinding as MarketTrendDetailRowBinding,
            listener
        )
    }

/**
 * Investor rows need their own layout and binding type.
 */
private fun createKoreaStockInvestorViewHolder(
    group: ViewGroup,
    listener: MarketTrendDetailAdapter.CollectionItemListener
): RecyclerView.ViewHolder =
    createAutoDisposeViewHolder(
        group,
        R.layout.layout_market_trend_korea_detail_investor_row
    ) { dataBinding ->
        KoreaStockInvestorViewHolder(
            dataBinding as KoreaStockInvestorRowBinding,
            listener
        )
    }

/**
 * Builds the holder for the KOREA_STOCK_RISE_FALL constant.
 */
private fun createKoreaStockIntervalViewHolder(
    group: ViewGroup,
    listener: MarketTrendDetailAdapter.CollectionItemListener
): RecyclerView.ViewHolder =
    createAutoDisposeViewHolder(
        group,
        R.layout.layout_market_trend_korea_detail_interval_row
    ) { dataBinding ->
        KoreaStockIntervalViewHolder(
            dataBinding as KoreaStockIntervalRowBinding,
            listener
        )
    }

/**
 * Also used, by an identical body, for KOREA_INDEX below.
 */
private fun createKoreaStockViewHolder(
    group: ViewGroup,
    listener: MarketTrendDetailAdapter.CollectionItemListener
): RecyclerView.ViewHolder =
    createAutoDisposeViewHolder(
        group,
        R.layout.layout_market_trend_detail_row
    ) { dataBinding ->
        KoreaStockViewHolder(
            dataBinding as MarketTrendDetailRowBinding,
            listener
        )
    }

/**
 * Uses the volume collection layout and casts to MarketTrendDetailBinding.
 */
private fun createKoreaStockPurchaseViewHolder(
    group: ViewGroup,
    listener: MarketTrendDetailAdapter.CollectionItemListener
): RecyclerView.ViewHolder =
    createAutoDisposeViewHolder(
        group,
        R.layout.viewholder_market_trend_volumn_collection
    ) { dataBinding ->
        KoreaStockPurchaseViewHolder(
            dataBinding as MarketTrendDetailBinding,
            listener
        )
    }

/**
 * Matches createKoreaStockViewHolder line for line, so index rows render like stock rows.
 */
private fun createKoreaIndexViewHolder(
    group: ViewGroup,
    listener: MarketTrendDetailAdapter.CollectionItemListener
): RecyclerView.ViewHolder =
    createAutoDisposeViewHolder(
        group,
        R.layout.layout_market_trend_detail_row
    ) { dataBinding ->
        KoreaStockViewHolder(
            dataBinding as MarketTrendDetailRowBinding,
            listener
        )
    }
