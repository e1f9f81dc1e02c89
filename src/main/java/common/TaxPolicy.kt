package common

import java.math.BigDecimal

/** How the transaction tax of a sale is worked out. */
interface TaxPolicy {
    /** The tax on selling [amount] shares at [price]. */
    fun calculateTax(amount: BigDecimal, price: BigDecimal): BigDecimal

    /** The tax on the up and down share counts at [price] with [stockRate], each part rounded down to tens. */
    fun calculateRoundedTax(price: BigDecimal, upStockCount: BigDecimal, downStockCount: BigDecimal, stockRate: BigDecimal?): BigDecimal

    /** Whether selling [tradable] is free of the transaction tax. */
    fun isTaxExempt(tradable: Tradable): Boolean
}
