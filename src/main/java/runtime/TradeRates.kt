package runtime

import common.StockTaxPolicy

/** The rates a sale's cost is worked out with. */
object TradeRates {
    /** The transaction tax rate of a stock sale (StockTaxPolicy's rate, as a fraction). */
    @JvmStatic
    fun saleTaxRate(): Double = StockTaxPolicy.taxRate().toDouble()
}
