package o

import common.StockTaxPolicy

/** The tax settings in force: the transaction tax rate on a sale (as a fraction). */
class TaxSettings private constructor() {

    /** The rate as text, so that it is read into a BigDecimal exactly as written. */
    fun taxRate(): String = StockTaxPolicy.taxRate().toString()

    companion object {
        private val CURRENT = TaxSettings()

        @JvmStatic
        fun current(): TaxSettings = CURRENT
    }
}
