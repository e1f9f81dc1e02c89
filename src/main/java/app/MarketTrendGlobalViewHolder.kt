/*
 * Renders each row type of a global market trend RecyclerView list. It shows a status header, a
 * tab strip, index quotes with a candle chart, trades with a chart series and a content row. Each
 * holder's bind checks the item's subtype and returns at once on a mismatch, so views keep what
 * they showed before. Click listeners are set once in init. The index, trade and content holders
 * send the item from the last bind to ItemCallback.onItemClick, so bind must run before a click is
 * handled. The tab holder instead reports the clicked position through ItemCallback.onTabClick.
 */
package app
import shared.ChartDataMapper

import android.content.res.ColorStateList
import android.graphics.Typeface
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.ChartData.CandleData
import app.MarketTrendGlobalAdapter.ItemCallback
import com.torlavia.stockplus.core.model.quotation.Change
import com.torlavia.stockplus.core.model.realtime.RegularHoursStatus
import com.torlavia.stockplus.ui.markettrend.global.MarketTrendGlobalListItem
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayout.Tab
import java.text.SimpleDateFormat
import java.util.Locale
import kotlin.math.abs
import common.TradeItem
import o.AppContextHolder
import o.MarketTrendGlobalAdapter
import o.TabViewHolder

/**
 * Base type for the adapter's holders, so it can call bind with any list item and let each
 * subclass pick out its own variant.
 */
abstract class MarketTrendGlobalViewHolder(view: View) : RecyclerView.ViewHolder(view) {
    abstract fun bind(item: MarketTrendGlobalListItem)

    class DelayHolder(
        private val binding: DelayBinding
    ) : MarketTrendGlobalViewHolder(binding.root) {
        override fun bind(item: MarketTrendGlobalListItem) {
            if (item !is MarketTrendGlobalListItem.DelayItem) return
            binding.titleView.text = item.title
            val delay = item.status
            // A null status clears the text, so a recycled view does not keep an older label.
            if (delay == null) {
                binding.statusView.text = ""
            } else {
                // If no context is available, the colour falls back to 0, which is fully
                // transparent as an ARGB int, and the status text falls back to an empty string.
                val context = AppContextHolder.currentContext()
                val statusTextColor = if (context == null) {
                    0
                } else {
                    // Only a delay of exactly 0 counts as realtime and uses the brand colour. Any
                    // other value, for example 15, is passed to the delay string resource and
                    // drawn in g50.
                    val statusColorRes = if (delay == 0) {
                        com.torlavia.stockplus.R.color.brand
                    } else {
                        com.torlavia.stockplus.R.color.g50
                    }
                    ContextCompat.getColor(context, statusColorRes)
                }
                binding.statusView.setTextColor(statusTextColor)
                val statusText = if (delay == 0) {
                    context?.getString(com.torlavia.stockplus.R.string.realtime) ?: ""
                } else {
                    context?.getString(com.torlavia.stockplus.R.string.delay, delay) ?: ""
                }
                binding.statusView.text = statusText
            }
            val basisDate = item.basis
            if (basisDate == null) {
                binding.basisView.text = ""
            } else {
                // The formatted basis date gets a fixed suffix label; a null basis clears the view
                // instead.
                val basisText = DateFormatters.formatBasis(basisDate)
                binding.basisView.text = "$basisText 기준"
            }
        }
    }

    class TabsHolder(
        private val binding: TabViewHolder,
        private val callback: ItemCallback
    ) : MarketTrendGlobalViewHolder(binding.root) {
        /**
         * The listener bolds the text of the newly selected tab and sets the old one back to
         * normal. Reselecting a tab changes nothing.
         */
        init {
            binding.tabLayout.let { tabs ->
                tabs.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
                    override fun onTabSelected(
                        tab: Tab
                    ) {
                        tabs.getTabTextView(tab.position).setTypeface(null, Typeface.BOLD)
                    }

                    override fun onTabUnselected(
                        tab: Tab
                    ) {
                        tabs.getTabTextView(tab.position).setTypeface(null, Typeface.NORMAL)
                    }

                    override fun onTabReselected(
                        tab: Tab
                    ) {
                    }
                })
            }
        }

        override fun bind(item: MarketTrendGlobalListItem) {
            if (item !is MarketTrendGlobalListItem.TabItem) return
            val tabLayout = binding.tabLayout
            // Tabs are rebuilt only when the count differs. With 3 existing tabs and 3 titles, the
            // same tabs are reused and only their titles and click listeners are refreshed.
            if (item.tabs.size != tabLayout.tabCount) {
                tabLayout.removeAllTabs()
                repeat(item.tabs.size) {
                    tabLayout.addTab(tabLayout.newTab())
                }
            }
            repeat(tabLayout.tabCount) { index ->
                tabLayout.getTabAt(index)?.let { tab ->
                    tab.text = item.tabs[index]
                    // The click listener on the tab view selects the tab and reports the index to
                    // the callback.
                    tab.view.setOnClickListener { onTabClick(tab, this, index) }
                    // Only the tab whose index equals item.selected is selected. If item.selected
                    // matches no index, no tab is selected here.
                    if (item.selected == index) {
                        tab.select()
                    }
                }
            }
            // Bold is applied directly because calling select on a tab that is already selected
            // triggers onTabReselected, which does nothing, so the selected listener would not
            // restyle it.
            tabLayout.getTabTextView(item.selected).setTypeface(null, Typeface.BOLD)
        }

        companion object {
            private fun onTabClick(
                tab: Tab,
                holder: TabsHolder,
                position: Int
            ) {
                // Selecting first updates the highlight before the callback reacts to the new
                // position.
                tab.select()
                holder.callback.onTabClick(position)
            }
        }
    }

    class IndexHolder(
        private val binding: IndexBinding,
        private val callback: ItemCallback
    ) : MarketTrendGlobalViewHolder(binding.root) {
        /**
         * Holds the item from the last bind for the click handler; it is unset until bind runs
         * with an IndexItem.
         */
        private lateinit var item: MarketTrendGlobalListItem.IndexItem

        init {
            binding.root.setOnClickListener { onClick(this) }
        }

        override fun bind(item: MarketTrendGlobalListItem) {
            if (item !is MarketTrendGlobalListItem.IndexItem) return
            this.item = item
            binding.nameView.text = item.name
            val quote = item.quote
            val country = item.country
            // A missing quote or missing field is shown as zero with Change.UNKNOWN styling, so
            // the row still draws.
            val price = quote?.price ?: 0.0
            val priceDelta = quote?.changePrice ?: 0.0
            val quoteChange = quote?.change ?: Change.UNKNOWN
            val changeRate = quote?.changeRate ?: 0.0
            val historyVolume = quote?.volume ?: 0.0
            binding.priceView.text = Formatters.formatPrice(price, country)
            binding.changeView.text = Formatters.formatPrice(priceDelta, country)
            // The rate is a fraction, shown as an absolute percentage: 0.0123 becomes 1.23%.
            // Direction is carried only by the arrow and the colour.
            binding.rateView.text = "${Formatters.formatDecimal(abs(changeRate * 100.0), 2)}%"
            // When iconRes returns null, resource 0 clears the arrow image.
            binding.arrowView.setImageResource(ChangeStyle.iconRes(quoteChange) ?: 0)
            binding.volumeView.text = Formatters.formatVolume(historyVolume)
            val textColor = ContextCompat.getColor(itemView.context, ChangeStyle.colorRes(quoteChange))
            binding.arrowView.imageTintList = ColorStateList.valueOf(textColor)
            binding.priceView.setTextColor(textColor)
            binding.changeView.setTextColor(textColor)
            binding.rateView.setTextColor(textColor)
            // The threshold is set before the candle data on every bind, whether or not a quote is
            // present.
            binding.chartView.setThreshold(ThresholdCalculator.threshold(country, false, null))
            if (quote != null) {
                // The current price is used as the candle's closing value, next to the quote's
                // open, high and low.
                binding.chartView.setCandleData(quote.open, quote.high, quote.low, price, quote.timestamp)
            } else {
                // Without a quote, an all-zero candle is assigned to the property, and invalidate
                // requests the redraw.
                binding.chartView.candleData = CandleData(0.0, 0.0, 0.0, 0.0, 0.0)
                binding.chartView.invalidate()
            }
        }

        companion object {
            private fun onClick(holder: IndexHolder) {
                holder.callback.onItemClick(holder.item)
            }
        }
    }

    class TradeHolder(
        private val binding: TradeBinding,
        private val callback: ItemCallback
    ) : MarketTrendGlobalViewHolder(binding.root) {
        private lateinit var item: MarketTrendGlobalListItem.TradeItem

        init {
            binding.root.setOnClickListener { onClick(this) }
        }

        override fun bind(item: MarketTrendGlobalListItem) {
            if (item !is MarketTrendGlobalListItem.TradeItem) return
            this.item = item
            // The code is set before the null-trade check, so a row without a trade still shows
            // its code while its other views keep earlier values.
            binding.codeView.text = item.header.code ?: ""
            val trade = item.trade
            if (trade == null) return
            val regularHours = item.header.status
            // A null status clears the label. A closed market shows a fixed closing label in g50.
            // When open, null minutes become -1 and clear the label, 0 shows realtime in brand
            // colour, and, for example, 15 shows the number with a delay suffix in g50. The
            // clearing branches leave the previous text colour in place.
            if (regularHours == null) {
                binding.updateView.text = ""
            } else if (!regularHours.isOpen) {
                binding.updateView.text = "종가"
                binding.updateView.setTextColor(ContextCompat.getColor(itemView.context, com.torlavia.stockplus.R.color.g50))
            } else {
                val minutes = regularHours.minutes ?: -1
                if (minutes == -1) {
                    binding.updateView.text = ""
                } else if (minutes == 0) {
                    binding.updateView.text = "실시간"
                    binding.updateView.setTextColor(ContextCompat.getColor(itemView.context, com.torlavia.stockplus.R.color.brand))
                } else {
                    binding.updateView.text = "${minutes}분 지연"
                    binding.updateView.setTextColor(ContextCompat.getColor(itemView.context, com.torlavia.stockplus.R.color.g50))
                }
            }
            // Trade date and time are joined with a space and parsed as yyyyMMdd HHmmss.
            // runCatching turns a parse exception into null, which blanks the date view.
            val date = runCatching { SimpleDateFormat("yyyyMMdd HHmmss", Locale.KOREA).parse("${trade.tradeDate} ${trade.tradeTime}") }.getOrNull()
            if (date != null) {
                val dateText = DateFormatters.formatDate(date, "MM.dd", Locale.KOREA)
                val timeText = DateFormatters.formatDate(date, "HH:mm", Locale.KOREA)
                // BEFORE and CLOSING show a closing label with the date only; every other status
                // shows date and time.
                binding.dateView.text = when (trade.regularHoursStatus) {
                    RegularHoursStatus.BEFORE, RegularHoursStatus.CLOSING -> "장마감 $dateText"
                    else -> "$dateText $timeText"
                }
            } else {
                binding.dateView.text = ""
            }
            val op = trade.tradePrice
            val ct = trade.changePrice
            val ch = trade.change
            val cr = trade.changeRate
            // Trade prices always use two decimals, unlike the index row, which formats by
            // country.
            binding.priceView.text = Formatters.formatDecimal(op, 2)
            binding.changeView.text = Formatters.formatDecimal(ct, 2)
            binding.rateView.text = "${Formatters.formatDecimal(abs(cr * 100.0), 2)}%"
            binding.arrowView.setImageResource(ChangeStyle.iconRes(ch) ?: 0)
            val textColor = ContextCompat.getColor(itemView.context, ChangeStyle.colorRes(ch))
            binding.arrowView.imageTintList = ColorStateList.valueOf(textColor)
            binding.priceView.setTextColor(textColor)
            binding.changeView.setTextColor(textColor)
            binding.rateView.setTextColor(textColor)
            // Reload the full series when flagged or when the chart holds no data yet, then apply the latest trade.
            if (item.needsChartRefresh || binding.chartView.candleDataManager.isEmptyRawValueList(binding.chartView.chartType, binding.chartView.chartInterval)) {
                binding.chartView.setSeries(item.chartSeries)
            }
            // The latest trade is mapped and applied after any full reload, so it is added on top
            // of the series just set.
            binding.chartView.setSeries(ChartDataMapper.toChartData(trade, false))
            // Clearing the flag on the item means later binds of the same item only apply the
            // newest trade, unless the chart is empty again.
            item.needsChartRefresh = false
        }

        companion object {
            private fun onClick(holder: TradeHolder) {
                holder.callback.onItemClick(holder.item)
            }
        }
    }

    class ContentHolder(
        private val binding: ContentBinding,
        private val callback: ItemCallback
    ) : MarketTrendGlobalViewHolder(binding.root) {
        private lateinit var item: MarketTrendGlobalListItem.ContentItem

        init {
            // Only the clickArea view reacts to clicks, not the whole row.
            binding.clickArea.setOnClickListener { onClick(this) }
        }

        override fun bind(item: MarketTrendGlobalListItem) {
            // Bind only stores the item for the click handler and updates no views.
            if (item !is MarketTrendGlobalListItem.ContentItem) return
            this.item = item
        }

        companion object {
            private fun onClick(holder: ContentHolder) {
                holder.callback.onItemClick(holder.item)
            }
        }
    }
}
