package o

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.tabs.TabLayout
import com.torlavia.android.stock.model.QuotationType
import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.ui.markettrend.global.MarketTrendGlobalListItem

/**
 * The rows of the global market trend list, one holder per [MarketTrendGlobalListItem.ViewType].
 * Each holder ignores items of another type.
 */
abstract class MarketTrendGlobalViewHolder(view: android.view.View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: MarketTrendGlobalListItem)

    /** A top index card: its name, price and change; a tap opens the index. */
    class TopIndex(
        private val binding: ItemMarketTrendGlobalTopIndexBinding,
        private val listener: MarketTrendGlobalAdapter.Listener,
    ) : MarketTrendGlobalViewHolder(binding.root) {
        override fun bind(item: MarketTrendGlobalListItem) {
            if (item !is MarketTrendGlobalListItem.TopIndex) return
            binding.nameText.text = item.info.name
            val data = item.indexData
            if (data != null) {
                binding.priceText.text = formatPrice(data.tradePrice, ExchangeCountry.UNKNOWN, QuotationType.Index)
                binding.changeText.text = changeText(data.changePrice, data.changeRate, ExchangeCountry.UNKNOWN)
                paint(data.change, binding.priceText, binding.changeText)
            } else {
                binding.priceText.text = ""
                binding.changeText.text = ""
            }
            binding.root.setOnClickListener { listener.onTopIndexClick(item) }
        }
    }

    /** The country tabs; a selected tab reports its position. */
    class Tab(
        private val binding: ItemMarketTrendGlobalTabBinding,
        private val listener: MarketTrendGlobalAdapter.Listener,
    ) : MarketTrendGlobalViewHolder(binding.root) {
        private var shownItems: List<String> = emptyList()

        private val onSelected = object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) = listener.onTabSelected(tab.position)

            override fun onTabUnselected(tab: TabLayout.Tab) {}

            override fun onTabReselected(tab: TabLayout.Tab) {}
        }

        override fun bind(item: MarketTrendGlobalListItem) {
            if (item !is MarketTrendGlobalListItem.Tab) return
            val tabs = binding.tabLayout
            // The listener is off while the tabs are rebuilt, so binding never reports a selection.
            tabs.removeOnTabSelectedListener(onSelected)
            if (shownItems != item.items) {
                tabs.removeAllTabs()
                item.items.forEach { tabs.addTab(tabs.newTab().setText(it), false) }
                shownItems = item.items
            }
            tabs.getTabAt(item.position)?.select()
            tabs.addOnTabSelectedListener(onSelected)
        }
    }

    /** A ranking section's header: its title and, when given, its subtitle (the quote time). */
    class Section(
        private val binding: ItemMarketTrendGlobalSectionBinding,
    ) : MarketTrendGlobalViewHolder(binding.root) {
        override fun bind(item: MarketTrendGlobalListItem) {
            if (item !is MarketTrendGlobalListItem.Section) return
            binding.titleText.text = item.title
            binding.subtitleText.text = item.subtitle.orEmpty()
            binding.subtitleText.visibility = if (item.subtitle.isNullOrEmpty()) android.view.View.GONE else android.view.View.VISIBLE
        }
    }

    /** A ranked stock: its name, subtitle and, once quoted, price and change; a tap opens it. */
    class Row(
        private val binding: ItemMarketTrendGlobalRowBinding,
        private val listener: MarketTrendGlobalAdapter.Listener,
    ) : MarketTrendGlobalViewHolder(binding.root) {
        override fun bind(item: MarketTrendGlobalListItem) {
            if (item !is MarketTrendGlobalListItem.Row) return
            binding.titleText.text = item.title
            binding.subtitleText.text = item.subtitle
            val quotation = item.quotation
            if (quotation != null) {
                binding.priceText.text = formatPrice(quotation.tradePrice, item.country, QuotationType.Stock)
                binding.changeText.text = changeText(quotation.changePrice, quotation.changeRate, item.country)
                paint(quotation.change, binding.priceText, binding.changeText)
            } else {
                binding.priceText.text = ""
                binding.changeText.text = ""
            }
            binding.root.setOnClickListener { listener.onRowClick(item) }
        }
    }

    /** The more button under a section. */
    class More(
        private val binding: ItemMarketTrendGlobalMoreBinding,
        private val listener: MarketTrendGlobalAdapter.Listener,
    ) : MarketTrendGlobalViewHolder(binding.root) {
        override fun bind(item: MarketTrendGlobalListItem) {
            if (item !is MarketTrendGlobalListItem.More) return
            binding.moreText.setText(com.torlavia.stockplus.R.string.view_more)
            binding.root.setOnClickListener { listener.onMoreClick(item) }
        }
    }

    protected fun changeText(changePrice: Double, changeRate: Double, country: ExchangeCountry): String =
        // changeRate is a fraction: 0.0123 becomes "1.23%".
        formatPrice(changePrice, country, QuotationType.Index) + " " + formatFixed(changeRate * 100.0, 2) + "%"

    /** One color from the change direction tints the price and change alike. */
    protected fun paint(change: Change, vararg views: android.widget.TextView) {
        val color = ContextCompat.getColor(itemView.context, change.getColorRes())
        views.forEach { it.setTextColor(color) }
    }
}
