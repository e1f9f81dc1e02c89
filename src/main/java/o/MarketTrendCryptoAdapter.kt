package o

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.android.stock.model.CryptoSortType
import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyListItem
import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyListItem.ViewType

/**
 * 마켓 트렌드 코인 목록 Adapter
 */
class MarketTrendCryptoAdapter(private val listener: Listener) :
    BaseListAdapter<MarketTrendCryptoCurrencyListItem>(MarketTrendCryptoCurrencyListItem.CryptoCurrencyItemDiffCallback()) {

    /**
     * Only CoinItem entries pass; the other rows are the headers, tabs and footer used for layout.
     */
    override fun isValidItem(item: MarketTrendCryptoCurrencyListItem): Boolean = item is MarketTrendCryptoCurrencyListItem.CoinItem

    override fun getItemViewType(position: Int): Int = getItem(position).viewType.ordinal

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // Every holder is created as an ItemViewHolder, so this cast holds for all types this
        // adapter produces.
        val viewHolder = holder as ItemViewHolder
        val item = getItem(position)
        viewHolder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // View type is the enum ordinal from getItemViewType, so reordering ViewType entries stays
        // consistent only while both use ordinal.
        val type = ViewType.entries[viewType]
        val layoutInflater = LayoutInflater.from(parent.context)
        val viewHolder = when (type) {
            // Every ViewType must map to a holder here; the when is exhaustive, so a new entry
            // will not compile until it has one.
            ViewType.Featured -> ItemViewHolder.FeaturedHolder(FeaturedBinding.inflate(layoutInflater, parent), listener)
            ViewType.FeaturedFooter -> ItemViewHolder.FeaturedFooterHolder(ProviderBinding.inflate(layoutInflater, parent), listener)
            ViewType.Tab -> ItemViewHolder.TabHolder(TabBinding.inflate(layoutInflater, parent), listener)
            ViewType.Sort -> ItemViewHolder.SortHolder(SortHeaderBinding.inflate(layoutInflater, parent), listener)
            ViewType.Data -> ItemViewHolder.DataHolder(DataBinding.inflate(layoutInflater, parent), listener)
        }
        return viewHolder
    }

    /**
     * Callbacks from every row type: coin taps, tab and sort changes, paging and pull to refresh.
     */
    interface Listener {
        fun onCoinClick(item: MarketTrendCryptoCurrencyListItem.CoinDetail)
        fun onCoinLongClick(item: MarketTrendCryptoCurrencyListItem.CoinDetail)

        fun onTabSelected(position: Int)
        fun onSortSelected(type: CryptoSortType)
        fun onLoadMore()
        fun onRefresh()
    }
}
