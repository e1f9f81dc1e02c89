package o

import java.math.BigDecimal

/**
 * Maps an amount to its string value for display, or null when there is no amount.
 */
internal object AmountTextFormatter : Function1<BigDecimal?, String?> {
    override fun invoke(count: BigDecimal?): String? {
        return count?.let { count ->
            AmountFormatter.format(count)
        }
    }
}
