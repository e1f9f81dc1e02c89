package o

/**
 * An exchange rate to Korean won, used to convert crypto order-book prices.
 */
data class ExchangeRate(
    val rate: Double? = null
)
