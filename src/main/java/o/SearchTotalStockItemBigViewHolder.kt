/*
 * Binds one search-result row for a stock: name, code, type badge, tag, favorite icon, optional
 * chart and price figures. The click listeners are set once in init and read currentItem, which
 * bind replaces, so a recycled holder always reports the item it last bound, and taps before any
 * bind do nothing. bind returns early for other item types and then leaves currentItem unchanged.
 * The item's type picks the name's end arrow and whether the rate shows; the chart is loaded or
 * updated next, and the price block is then either blanked or colored by the change direction.
 */
package o

import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import com.torlavia.stockplus.ui.integrated.result.SearchResultItem
import realtime.setThrottledClickListener

class SearchTotalStockItemBigViewHolder(
    private val binding: SearchTotalStockItemBigBinding,
    private val handler: SearchResultActionHandler
) : SearchResultViewHolder(binding) {

    private var currentItem: SearchResultItem.StockItemTotalBig? = null

    init {
        binding.root.setThrottledClickListener { currentItem?.let { handler.onStockItemClick(it) } }
        // Taps on the favorite icon go to onStockItemLongClick, not onStockItemClick.
        binding.favoriteIv.setThrottledClickListener { currentItem?.let { handler.onStockItemLongClick(it) } }
    }

    override fun bind(item: SearchResultItem) {
        if (item !is SearchResultItem.StockItemTotalBig) return
        currentItem = item

        binding.apply {
            // Any other type leaves the name drawables and priceRatioTv visibility as the previous
            // bind set them.
            when (item.type) {
                SearchResultItem.StockItemTotalBig.Type.TOTAL_STOCK_FIRST -> {
                    stockNameTv.setStartEndDrawables(
                        startDrawable = 0,
                        endDrawable = 0
                    )
                    priceRatioTv.hide()
                }
                SearchResultItem.StockItemTotalBig.Type.TOTAL_CHART_STOCK_ITEM -> {
                    stockNameTv.setStartEndDrawables(
                        startDrawable = 0,
                        endDrawable = R.drawable.ic16_m_arrow_right
                    )
                    priceRatioTv.show()
                }
                else -> {}
            }

            stockNameTv.text = item.name
            stockCodeTv.text = item.code
            item.typeIconRes?.let { badge ->
                stockTypeIv.show()
                stockTypeIv.setImageResource(badge)
            } ?: run {
                stockTypeIv.hide()
            }

            if (item.tag.text.isNotEmpty()) {
                tagTv.show()
                tagTv.text = item.tag.text
                tagTv.setTextColor(ContextCompat.getColor(itemView.context, item.tag.colorRes))
            } else {
                tagTv.hide()
            }

            favoriteIv.apply {
                // Visibility comes from MethodDispatcher.dispatch with the stock as its only
                // argument; the result is cast to Boolean, so any other return type throws
                // ClassCastException.
                visibility = if (MethodDispatcher.dispatch(
                        arrayOf<Any?>(item.stock),
                        2070015433,
                        -2070015433,
                        System.currentTimeMillis().toInt()
                    ) as Boolean
                ) View.VISIBLE else View.GONE
                // isSelected follows item.isFavorite even when the icon is hidden.
                isSelected = item.isFavorite
            }

            // This visibility is overridden just below: a non-null chartParams shows the chart and
            // a null one hides it, so chartParams decides the final state.
            chartView.visibility = if (item.isChartVisible) View.VISIBLE else View.GONE

            item.chartParams?.let { chartParams ->
                chartView.show()
                chartView.run {
                    // loadChart runs only when forced or when candleDataManager holds no raw
                    // values for the view's chart type and interval, so rebinding with data
                    // already loaded does not reload.
                    if (item.forceChartUpdate ||
                        candleDataManager.isEmptyRawValueList(chartType, chartInterval)
                    ) {
                        chartView.loadChart(chartParams)
                    }
                }
            } ?: run {
                chartView.hide()
            }

            item.chartData?.let { chartData ->
                chartView.updateChart(chartData)
            }
            // Clearing the flag on the item makes a forced reload happen once; later binds of the
            // same item reload only when data is empty.
            item.forceChartUpdate = false

            // The blank-price branch needs both an empty price and a StockWithoutQuote; an empty
            // price on any other stock falls to the else branch.
            if (item.price.isEmpty() &&
                item.stock is StockWithoutQuote
            ) {
                emptyPriceTv.show()
                priceTv.text = ""
                priceRatioTv.text = ""
                priceChangeTv.text = ""
                changeIv.setImageDrawable(getIconDrawable(item.change, itemView.context))
            } else {
                emptyPriceTv.hide()

                // One color from getTextColorRes(item.change) is used for price, rate, amount and
                // the change icon's tint.
                priceTv.setTextColor(ContextCompat.getColor(itemView.context, getTextColorRes(item.change)))
                priceRatioTv.setTextColor(ContextCompat.getColor(itemView.context, getTextColorRes(item.change)))
                priceChangeTv.setTextColor(ContextCompat.getColor(itemView.context, getTextColorRes(item.change)))

                priceTv.text = item.price
                priceRatioTv.text = item.changeRate
                priceChangeTv.text = item.changeAmount

                changeIv.setImageDrawable(getIconDrawable(item.change, itemView.context))
                changeIv.setColorFilter(ContextCompat.getColor(itemView.context, getTextColorRes(item.change)))
            }
        }
    }
}
