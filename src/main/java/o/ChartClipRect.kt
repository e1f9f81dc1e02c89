package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry

/**
 * The price window of a row's mini candle, as a fraction of the previous close: a Korean stock
 * moves at most ±30% a day, so its candle is drawn against that window; other markets keep the
 * candle view's own window (±5%).
 * The dashboard and the list use the same window.
 */
object ChartClipRect {
    fun threshold(exchangeCountry: ExchangeCountry, isDashboard: Boolean, market: Any?): Float =
        if (exchangeCountry == ExchangeCountry.KOREA) 0.3f else 0.05f
}
