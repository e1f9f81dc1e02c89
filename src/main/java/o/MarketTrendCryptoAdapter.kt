/*
 * Shows crypto market rows of five view types through StickyHeaderAdapter, with the currency tabs
 * and the sort header pinned. Each row's view type is the ordinal of its ViewType, and
 * onCreateViewHolder maps it back to one of five holders that share one Listener. updatePrice
 * builds a new copy of the current list and submits it, so the diff callback decides which rows
 * redraw.
 */
package o

import android.view.LayoutInflater
import android.view.ViewGroup
import common.QuoteCurrency
import com.torlavia.android.stock.model.CryptoSortType
import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyListItem
import com.torlavia.stockplus.ui.markettrend.crypto.MarketTrendCryptoCurrencyListItem.ViewType

/**
 * 마켓 트렌드 코인 목록 Adapter
 */
class MarketTrendCryptoAdapter(private val listener: Listener) :
    StickyHeaderAdapter<MarketTrendCryptoCurrencyListItem, CryptoListViewHolder>(MarketTrendCryptoCurrencyListItem.ItemDiffCallback()) {

    /**
     * The currency tabs and the sort header stay pinned above the rank rows.
     */
    override fun isSticky(item: MarketTrendCryptoCurrencyListItem): Boolean =
        item is MarketTrendCryptoCurrencyListItem.CurrencyTabs || item is MarketTrendCryptoCurrencyListItem.SortHeader

    /**
     * Sets the KRW price of every row quoted in [quoteCurrency] from that currency's KRW [price];
     * a null price clears them.
     */
    fun updatePrice(quoteCurrency: QuoteCurrency?, price: Double?) {
        // Without a currency there is no ticker to match, so the list is left unchanged and
        // nothing is submitted.
        val ticker = quoteCurrency?.ticker ?: return
        submitList(currentList.map { item ->
            if (item is MarketTrendCryptoCurrencyListItem.Crypto && item.quoteCurrency == ticker) {
                // Rows are copied rather than mutated. For example, tradePrice 0.05 and price
                // 1,300,000 give krwPrice 65,000, while a null price gives a null krwPrice.
                item.copy(krwPrice = price?.let { item.tradePrice * it })
            } else {
                item
            }
        })
    }

    /**
     * The ordinal only round-trips because onCreateViewHolder indexes ViewType.entries with it, so
     * both ends follow the enum's declaration order.
     */
    override fun getItemViewType(position: Int): Int = getItem(position).viewType.ordinal

    override fun onBindViewHolder(holder: CryptoListViewHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CryptoListViewHolder {
        val type = ViewType.entries[viewType]
        val layoutInflater = LayoutInflater.from(parent.context)
        // The when covers every ViewType, so adding an entry forces a matching holder here.
        val viewHolder = when (type) {
            ViewType.Featured -> CryptoListViewHolder.DetailViewHolder(CoinPairBinding.inflate(layoutInflater, parent, false), listener)
            ViewType.FeaturedFooter -> CryptoListViewHolder.SourceViewHolder(ProviderBinding.inflate(layoutInflater, parent, false), listener)
            ViewType.Tab -> CryptoListViewHolder.TabViewHolder(MarketTrendCryptoCurrencyTabBinding.inflate(layoutInflater, parent), listener)
            ViewType.Sort -> CryptoListViewHolder.SortHeaderViewHolder(MarketTrendCryptoCurrencySortBinding.inflate(layoutInflater, parent), listener)
            ViewType.Data -> CryptoListViewHolder.QuoteViewHolder(CoinQuoteBinding.inflate(layoutInflater, parent, false), listener)
        }
        return viewHolder
    }

    /**
     * Callbacks from every row type: coin taps, the currency tab, the sort header and the provider
     * link.
     */
    interface Listener {
        /**
         * Both receive a Crypto row, and the holder that fires the callback decides which one is
         * called.
         */
        fun onMajorItemClick(item: MarketTrendCryptoCurrencyListItem.Crypto)
        fun onRankItemClick(item: MarketTrendCryptoCurrencyListItem.Crypto)

        fun onCurrencyTabClick(index: Int)
        fun onSortClick(sort: CryptoSortType)
        fun onChangeDisplayClick()
        fun onUpbitLinkClick()
    }
}
