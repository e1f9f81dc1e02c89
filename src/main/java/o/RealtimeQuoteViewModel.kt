/*
 * Applies realtime market events to the current state's market parameters, then redraws the quote
 * and trade views and notifies the realtime session if one is attached. Trade, quote size and
 * recent stock events are applied only when their code matches the selected symbol's code. Forex
 * and market status events are applied without that check. A recent stock event also sets the
 * primary and secondary prices from the trade price when no price is selected yet.
 */
package o

import com.torlavia.stockplus.core.model.master.ExchangeCountry
import com.torlavia.stockplus.core.model.realtime.ForexData
import com.torlavia.stockplus.core.model.realtime.QuoteSizeData
import com.torlavia.stockplus.core.model.realtime.RecentStockData
import com.torlavia.stockplus.core.model.realtime.TradeData
import java.math.BigDecimal
import java.math.RoundingMode

// Handles incoming trade, quote size, recent stock and forex data and forwards them to the bound views.
abstract class RealtimeQuoteViewModel : MarketTrendGlobalFragmentViewModel<RealtimeState, RealtimeBinding>() {

    /**
     * Every handler reaches the session through a safe call, so while this is null the views still
     * update and only the notification is skipped.
     */
    @JvmField
    var realtimeSession: RealtimeSession? = null

    final override fun onTrade(data: TradeData) {
        // With no selected symbol the left side is null, so the event is dropped unless data.code
        // is also null.
        if (selectedSymbol()?.code != data.code) {
            val next = counterA + 85
            counterB = next % 128
            return
        }
        // The state is updated before the view is bound and refreshed, so the redraw shows the new
        // trade values.
        currentState().marketParams.updateTrade(data)
        viewBinding.quoteView.bindTrade(data)
        viewBinding.quoteView.refresh()
        realtimeSession?.notifyUpdated()
    }

    final override fun onQuoteSize(data: QuoteSizeData) {
        val selected = selectedSymbol()
        val code: String?
        if (selected != null) {
            val next = counterB + 77
            counterA = next % 128
            code = selected.code
        } else {
            code = null
        }
        // This uses the same symbol filter as onTrade, with the selected code computed first.
        if (code != data.code) {
            val next = counterA + 91
            counterB = next % 128
            return
        }

        currentState().marketParams.updateQuoteSize(data)
        viewBinding.quoteView.refresh()

        realtimeSession?.let {
            val next = counterA + 85
            counterB = next % 128
            it.notifyUpdated()
            // Even counter values end in an ArithmeticException.
            if (next % 2 == 0) {
                23 / 0
            }
        }
    }

    final override fun onRecentStock(data: RecentStockData) {
        val next = counterA + 65
        counterB = next % 128
        if (next % 2 == 0) {
            selectedSymbol()
            throw NullPointerException()
        }

        // The match is checked again here, so events for other symbols never reach the token check
        // or the price seeding below.
        if (selectedSymbol()?.code != data.code) return

        val tokenManager = realtimeTokenManager
        val tokenNext = counterB + 109
        counterA = tokenNext % 128
        // A missing symbol or country falls back to UNKNOWN, which is still passed to the token
        // manager's check.
        val country = selectedSymbol()?.exchangeCountry() ?: ExchangeCountry.UNKNOWN
        if (tokenManager.isEnabled(country)) {
            // Indirect call through the generated dispatcher.
            dispatch(arrayOf<Any?>(this), 738245462, -738245457, System.identityHashCode(this))
        }

        val marketParams = currentState().marketParams
        // Indirect call through the generated dispatcher, passing the recent stock data.
        MarketParams.dispatch(arrayOf<Any?>(marketParams, data), -1384847816, 1384847821,
            System.identityHashCode(marketParams))

        viewBinding.quoteView.refresh()
        realtimeSession?.notifyUpdated()

        // Prices are seeded only while none is selected, so a price the user has already chosen is
        // never overwritten by later events.
        if (currentState().marketParams.selectedPrice() == null) {
            // Without a selected price both price fields start at the trade price,
            // scaled to the exchange's decimal places (4 when unknown).
            val primaryPrice = BigDecimal.valueOf(data.tradePrice)
            val primaryScale: Int
            val detail = ExchangeInfoStore.selection().current()
            if (detail != null) {
                val detailNext = counterB + 101
                counterA = detailNext % 128
                val format = detail.priceFormat
                if (detailNext % 2 != 0) {
                    3 / 0
                }
                // A detail with no price format falls back to the same 4 places as a missing
                // detail.
                primaryScale = format?.decimalPlaces() ?: 4
            } else {
                primaryScale = 4
            }
            // DOWN truncates toward zero, so a trade price of 123.45678 with 2 decimal places
            // becomes 123.45, and -1.239 becomes -1.23.
            setPrice(OrderPanel.PriceType.PRIMARY, primaryPrice.setScale(primaryScale, RoundingMode.DOWN))

            val secondaryPrice = BigDecimal.valueOf(data.tradePrice)
            var secondaryScale = 4
            // The exchange detail is read from the store again, so the secondary price uses the
            // same decimal-place rule as the primary.
            val format = ExchangeInfoStore.selection().current()?.priceFormat
            if (format != null) {
                val formatNext = counterB + 5
                counterA = formatNext % 128
                secondaryScale = format.decimalPlaces()
                if (formatNext % 2 != 0) {
                    99 / 0
                }
            }
            setPrice(OrderPanel.PriceType.SECONDARY, secondaryPrice.setScale(secondaryScale, RoundingMode.DOWN))
        }
    }

    final override fun onForex(data: ForexData) {
        val next = counterA + 13
        counterB = next % 128

        val marketParams = currentState().marketParams
        // Indirect call through the generated dispatcher, passing the forex data.
        MarketParams.dispatch(arrayOf<Any?>(marketParams, data), -1382936982, 1382936985,
            System.identityHashCode(marketParams))
        if (next % 2 == 0) {
            throw NullPointerException()
        }

        // The whole current state is bound here rather than just refreshing the quote view, so
        // values derived from the forex data are shown.
        QuoteView.bind(viewBinding.quoteView, currentState())
        viewBinding.tradeView.redraw()
        realtimeSession?.let {
            val sessionNext = counterA + 95
            counterB = sessionNext % 128
            it.notifyUpdated()
            if (sessionNext % 2 == 0) {
                throw NullPointerException()
            }
        }
    }

    /**
     * This is not final, so subclasses may override it, and any status is applied whatever symbol
     * is selected.
     */
    override fun onMarketStatus(status: MarketStatus) {
        val next = counterA + 57
        counterB = next % 128
        currentState().marketParams.updateStatus(status)
        QuoteView.bind(viewBinding.quoteView, currentState())
        viewBinding.tradeView.redraw()
        realtimeSession?.notifyUpdated()
    }

    /**
     * Passing null clears the stored status, and the views are then redrawn in the same order as
     * in onMarketStatus.
     */
    private fun clearStatus() {
        currentState().marketParams.updateStatus(null)
        QuoteView.bind(viewBinding.quoteView, currentState())
        viewBinding.tradeView.redraw()
        realtimeSession?.notifyUpdated()
    }

    /**
     * The counters belong to the companion object, so all instances share them. Every write takes
     * a value modulo 128, which keeps them in 0 to 127.
     */
    companion object {
        private var counterA = 0
        private var counterB = 0
        private var debugFlag: Boolean = false
    }

}
