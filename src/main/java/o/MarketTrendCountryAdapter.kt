/*
 * Shows market trend rows in a RecyclerView, with ListAdapter diffing submitted lists through
 * MarketTrendCountryListItem.DiffCallback. getItemViewType reports each item's viewType as its
 * enum ordinal. onCreateViewHolder turns that number back into the enum and inflates the matching
 * binding, and onBindViewHolder hands the item at that position to the holder's bind. The Listener
 * given to the constructor is passed to every holder except Banner, so user actions in rows reach
 * it without going through the adapter.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.network.param.IntervalType
import com.torlavia.stockplus.ui.markettrend.country.MarketTrendCountryListItem

class MarketTrendCountryAdapter(
    private val properties: Listener,
) : ListAdapter<MarketTrendCountryListItem, RecyclerView.ViewHolder>(MarketTrendCountryListItem.DiffCallback) {
    /**
     * Callbacks for row interactions; the adapter calls none of them itself and only forwards the
     * instance to view holders, so which ones fire depends on each holder.
     */
    interface Listener {
        fun onTradingTrendsTypeClick(
            type: MarketTrendCountryListItem.TradingTrends.Type,
        )

        fun onSelectorOptionClick(
            selector: MarketTrendCountryListItem.Selector,
            option: MarketTrendCountryListItem.Selector.Option,
        )

        fun onPeriodIntervalSelected(
            interval: MarketTrendCountryListItem.Period.Interval,
            intervalType: IntervalType,
        )

        fun onPeriodItemClick(
            item: MarketTrendCountryListItem.Period.Item,
            position: Int,
        )

        fun onPeriodClick(
            period: MarketTrendCountryListItem.Period,
        )

        fun onTradingTrendsEntryClick(
            entry: MarketTrendCountryListItem.TradingTrends.Entry,
        )

        fun onTradingTrendsTypeSelected(
            type: MarketTrendCountryListItem.TradingTrends.Type,
        )

        fun onSectionItemClick(
            section: MarketTrendCountryListItem.Section,
            position: Int,
        )

        fun onAction()

        fun onTradingTrendsEntrySelected(
            entry: MarketTrendCountryListItem.TradingTrends.Entry,
        )

        fun onTradingTrendsTypeInfoClick(
            type: MarketTrendCountryListItem.TradingTrends.Type,
        )

        fun onTradingTrendsToggled(
            tradingTrends: MarketTrendCountryListItem.TradingTrends,
            checked: Boolean,
        )

        fun onToggled(
            checked: Boolean,
        )

        fun onSectionClick(
            section: MarketTrendCountryListItem.Section,
        )

        fun onToggleChanged(
            toggle: MarketTrendCountryListItem.Toggle,
            checked: Boolean,
        )

        fun onTradingTrendsItemClick(
            tradingTrends: MarketTrendCountryListItem.TradingTrends,
            position: Int,
        )

        fun onSectionItemShown(
            section: MarketTrendCountryListItem.Section,
            position: Int,
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): RecyclerView.ViewHolder {
        // RecyclerView passes back the number from getItemViewType, so indexing entries with it
        // returns the item's own ViewType; e.g. a Banner item reports Banner.ordinal and gets a
        // Banner holder. Any other number throws IndexOutOfBoundsException. The when is used as a
        // value over the enum, so a new ViewType entry will not compile until it gets a branch
        // here.
        return when (MarketTrendCountryListItem.ViewType.entries[viewType]) {
            MarketTrendCountryListItem.ViewType.Header -> MarketTrendCountryViewHolder.Header(
                ListHeaderMarketTrendCountryBinding.inflate(
                    LayoutInflater.from(
                        parent.context,
                    ),
                    parent,
                ),
                this.properties,
            )

            MarketTrendCountryListItem.ViewType.Wics -> MarketTrendCountryViewHolder.Wics(MarketTrendWicsBinding.inflate(LayoutInflater.from(parent.context), parent),
                this.properties,
            )

            MarketTrendCountryListItem.ViewType.TradingTrends -> MarketTrendCountryViewHolder.TradingTrends(MarketTrendTradingTrendsBinding.inflate(LayoutInflater.from(parent.context), parent),
                this.properties,
            )

            MarketTrendCountryListItem.ViewType.Ai -> MarketTrendCountryViewHolder.Ai(
                MarketTrendAiBinding.inflate(
                    LayoutInflater.from(
                        parent.context,
                    ),
                    parent,
                ),
                this.properties,
            )

            MarketTrendCountryListItem.ViewType.PeriodSection -> MarketTrendCountryViewHolder.PeriodSection(MarketTrendPeriodSectionBinding.inflate(LayoutInflater.from(parent.context), parent),
                this.properties,
            )

            // Banner is built from its binding alone and receives no listener.
            MarketTrendCountryListItem.ViewType.Banner -> MarketTrendCountryViewHolder.Banner(
                MarketTrendBannerBinding.inflate(
                    LayoutInflater.from(
                        parent.context,
                    ),
                    parent,
                ),
            )

            MarketTrendCountryListItem.ViewType.StockData -> MarketTrendCountryViewHolder.StockData(MarketTrendStockDataBinding.inflate(LayoutInflater.from(parent.context), parent),
                this.properties,
            )

            MarketTrendCountryListItem.ViewType.TabSection -> MarketTrendCountryViewHolder.TabSection(MarketTrendTabSectionBinding.inflate(LayoutInflater.from(parent.context), parent),
                this.properties,
            )

            MarketTrendCountryListItem.ViewType.SingleSection -> MarketTrendCountryViewHolder.SingleSection(MarketTrendSingleSectionBinding.inflate(LayoutInflater.from(parent.context), parent),
                this.properties,
            )

            MarketTrendCountryListItem.ViewType.SectionFooter -> MarketTrendCountryViewHolder.SectionFooter(
                MarketTrendSectionFooterBinding.inflate(
                    LayoutInflater.from(
                        parent.context,
                    ),
                    parent,
                ),
                this.properties,
            )

        }
    }

    override fun onBindViewHolder(
        holder: RecyclerView.ViewHolder,
        position: Int,
    ) {
        // Every holder created above is a MarketTrendCountryViewHolder type; a holder of any other
        // type would fail this cast with ClassCastException.
        val viewHolder = holder as MarketTrendCountryViewHolder
        // getItem reads the list most recently applied by ListAdapter, so position must be within
        // that list's current size.
        val item = getItem(position)
        viewHolder.bind(item)
    }

    override fun getItemViewType(
        position: Int,
    ): Int {
        val item = getItem(position)
        // The same enum decodes the ordinal in onCreateViewHolder, so reordering its entries keeps
        // both sides in step, and items of different types never share a recycled holder.
        return item.viewType.ordinal
    }
}
