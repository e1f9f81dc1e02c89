package shared

/** An exchange-rate quote pushed on the market-data hub or answered by a rate request. */
class ExchangeRateQuote(val rate: Double?) {
    companion object {
        const val TOPIC = "exchangeRate"

        @JvmStatic
        fun topic(): String = TOPIC
    }
}
