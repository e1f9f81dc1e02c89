package o

import java.math.BigDecimal

/**
 * How a holding's selling charges are counted: [evaluate] gives the fee on selling the held
 * quantity at the current price (fee as a fraction), [cost] the tax on a sale's gain for the
 * holdings the strategy does not cover itself.
 */
class ProfitStrategy private constructor(private val overseas: Boolean) {

    fun evaluate(price: BigDecimal, quantity: BigDecimal, currentPrice: BigDecimal, fee: BigDecimal): BigDecimal? {
        if (quantity.signum() == 0 || currentPrice.signum() == 0) return null
        return currentPrice.multiply(quantity).multiply(fee)
    }

    fun supports(holding: Holding): Boolean = (holding is OverseasHolding) == overseas

    /** The tax on the gain of one unit sold at [currentPrice] after buying at [price]; none on a loss. */
    fun cost(price: BigDecimal, currentPrice: BigDecimal): BigDecimal? {
        val gain = currentPrice.subtract(price)
        return if (gain.signum() > 0) gain.multiply(TAX_RATE) else null
    }

    companion object {
        /** The capital-gains tax rate on overseas holdings (22%, local tax included). */
        private val TAX_RATE = BigDecimal("0.22")

        @JvmStatic
        fun create(holding: Holding): ProfitStrategy = ProfitStrategy(holding is OverseasHolding)
    }
}
