package common

import o.Quote

/**
 * The quote currency of the selected crypto market tab ("KRW", "BTC", "USDT") and its price in
 * KRW: a BTC or USDT market's prices are converted with the realtime price of the KRW market of
 * that currency ([code]); KRW needs no conversion and has no code.
 */
class QuoteCurrency private constructor(val ticker: String, val code: String?) {

    /** The last KRW price of this currency seen in the realtime feed. */
    private var lastPrice: Double? = null

    /**
     * The KRW price of this currency after [quote]: the quote's price when it is this currency's
     * KRW market, otherwise the last price seen (null until one arrives, and always for KRW).
     */
    fun priceOf(quote: Quote): Double? {
        if (code != null && quote.symbol == code) lastPrice = quote.price
        return lastPrice
    }

    companion object {
        private const val KRW = "KRW"

        fun from(ticker: String): QuoteCurrency =
            QuoteCurrency(ticker, if (ticker == KRW) null else "CRIX.UPBIT.$KRW-$ticker")
    }
}
