/*
 * Shows a vertical ladder of 101 prices centred on the quote's latest trade price. setData stores
 * the quote and the buy/sell side on the ChartAdapter, then rebuilds the list. calculatePrices
 * adds 50 steps above and 50 below the trade price, highest first, and submits a copy to the
 * adapter. Item clicks are passed straight through to the adapter.
 */
package o

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.LinearLayoutManager

import com.torlavia.stockplus.trade.fcl.data.CommonUtil

import java.math.BigDecimal
import com.torlavia.stockplus.R

class PriceChartView (context: Context, attrs: AttributeSet) : FrameLayout(context, attrs) {
    private var lowerPrice: BigDecimal? = null
    private var upperPrice: BigDecimal? = null
    private var binding: ChartBinding = DataBindingUtil.inflate(LayoutInflater.from(context), R.layout.chart, this, true)
    private var prices = ArrayList<BigDecimal>()
    private val adapter by lazy { ChartAdapter() }

    init {
        binding.apply {
            // Index 50 is where calculatePrices places the trade price in the finished 101-entry
            // list.
            priceList.adapter = adapter
            (priceList.layoutManager as LinearLayoutManager).scrollToPositionWithOffset(50, priceList.height / 2)
        }
    }

    fun setData(isBuy: Boolean, data: StockQuote) {
        adapter.quote = data
        adapter.isBuy = isBuy
        adapter.hasData = true
        calculatePrices()
    }

    private fun calculatePrices() {
        // If there is no quote or no recent data, the method returns early and the previously
        // submitted list stays on screen.
        val recentPrice = (adapter.quote ?: return).recentStockData() ?: return
        val standardPrice = BigDecimal(recentPrice.tradePrice)
        prices.also {
            it.clear()
            it.add(standardPrice)
        }
        var nextUpperPrice = standardPrice
        var nextLowerPrice = standardPrice
        // Higher prices go to the top of the list, lower prices to the bottom.
        repeat(50) {
            // Each step size comes from CommonUtil for the current price level, so tick size can
            // change partway up or down the ladder.
            nextUpperPrice = nextUpperPrice.plus(CommonUtil.upStep(nextUpperPrice))
            val step = CommonUtil.downStep(nextLowerPrice)
            nextLowerPrice = nextLowerPrice.minus(step)

            prices.let {
                // Inserting at index 0 keeps the list in descending order. After 50 rounds it
                // holds 101 prices.
                it.add(0, nextUpperPrice)
                it.add(nextLowerPrice)
            }
        }
        // A copy is submitted so that later clear and add calls on prices do not change the list
        // the adapter already holds.
        adapter.submitList(ArrayList(prices))
        upperPrice = nextUpperPrice
        lowerPrice = nextLowerPrice
    }

    fun setOnItemClick(itemClickListener: PriceItem.OnItemClickListener) {
        adapter.itemClickListener = itemClickListener
    }

    companion object {
        const val ROW_COUNT = 8
    }
}
