/*
 * Formats a market summary snapshot into display strings for the right-hand info panel of an order
 * book screen, then publishes them as one immutable state. updateRightUiState formats the 24-hour
 * volume and amount, the 52-week high and low with their dates, and the day's open, high and low.
 * It also works out the high and low as percentage moves against the open, then builds a
 * description text from the same strings. The formatter must be assigned before any update, since
 * every price and volume goes through it. Observers read uiState, which each update replaces
 * whole.
 */
package com.torlavia.stockplus.ui.detail.quotation.orderbook

import android.view.View
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.core.model.quotation.Change
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.DateFormatter
import javax.inject.Inject as InjectConstructor
import o.OrderbookFormatter
import o.SummarySnapshot
import common.formatDecimal
import o.toText

/**
 * Built with an empty constructor, so callers must fill the lateinit properties after creation.
 */
class CrixOrderbookRightInfoViewModel @InjectConstructor constructor() : ViewModel() {
    lateinit var symbol: String
    lateinit var market: String
    lateinit var currencyCode: String
    /**
     * This is first read inside the launched coroutine, so if it is unset, the failure is an
     * UninitializedPropertyAccessException there rather than at the call site.
     */
    lateinit var formatter: OrderbookFormatter

    /**
     * Every field is preformatted text or a view visibility flag, so the view binds values without
     * further formatting. The defaults give an empty panel with both 52-week date labels hidden,
     * since 8 is the value of View.GONE.
     */
    data class RightUiState(
        val globalAccTradeVolume24h: String = "",
        val globalAccTradePrice24h: String = "",
        val highest52wPrice: String = "",
        val highest52wDateVisibility: Int = 8,
        val highest52wDate: String = "",
        val lowest52wPrice: String = "",
        val lowest52wDateVisibility: Int = 8,
        val lowest52wDate: String = "",
        val openingPrice: String = "",
        val highPrice: String = "",
        val highRate: String = "",
        val highChange: Change = Change.UNKNOWN,
        val lowPrice: String = "",
        val lowRate: String = "",
        val lowChange: Change = Change.UNKNOWN,
        val contentDescription: String = "",
    ) {
        /**
         * Factories that build states by named arguments, exposed as static methods for Java
         * callers.
         */
        companion object {
            @JvmStatic
            fun create(
                globalAccTradeVolume24h: String,
                globalAccTradePrice24h: String,
                highest52wPrice: String,
                highest52wDateVisibility: Int,
                highest52wDate: String,
                lowest52wPrice: String,
                lowest52wDateVisibility: Int,
                lowest52wDate: String,
                openingPrice: String,
                highPrice: String,
                highRate: String,
                highChange: Change,
                lowPrice: String,
                lowRate: String,
                lowChange: Change,
                contentDescription: String,
            ): RightUiState = RightUiState(
                globalAccTradeVolume24h = globalAccTradeVolume24h,
                globalAccTradePrice24h = globalAccTradePrice24h,
                highest52wPrice = highest52wPrice,
                highest52wDateVisibility = highest52wDateVisibility,
                highest52wDate = highest52wDate,
                lowest52wPrice = lowest52wPrice,
                lowest52wDateVisibility = lowest52wDateVisibility,
                lowest52wDate = lowest52wDate,
                openingPrice = openingPrice,
                highPrice = highPrice,
                highRate = highRate,
                highChange = highChange,
                lowPrice = lowPrice,
                lowRate = lowRate,
                lowChange = lowChange,
                contentDescription = contentDescription,
            )

            /**
             * Replaces the price fields but carries the previous date strings over and forces both
             * date visibilities to 8. A price-only refresh therefore hides the date labels while
             * keeping their text.
             */
            @JvmStatic
            fun withPrices(
                prev: RightUiState,
                globalAccTradeVolume24h: String,
                globalAccTradePrice24h: String,
                highest52wPrice: String,
                lowest52wPrice: String,
                openingPrice: String,
                highPrice: String,
                highRate: String,
                highChange: Change,
                lowPrice: String,
                lowRate: String,
                lowChange: Change,
                contentDescription: String,
            ): RightUiState = create(
                globalAccTradeVolume24h = globalAccTradeVolume24h,
                globalAccTradePrice24h = globalAccTradePrice24h,
                highest52wPrice = highest52wPrice,
                highest52wDateVisibility = 8,
                highest52wDate = prev.highest52wDate,
                lowest52wPrice = lowest52wPrice,
                lowest52wDateVisibility = 8,
                lowest52wDate = prev.lowest52wDate,
                openingPrice = openingPrice,
                highPrice = highPrice,
                highRate = highRate,
                highChange = highChange,
                lowPrice = lowPrice,
                lowRate = lowRate,
                lowChange = lowChange,
                contentDescription = contentDescription,
            )
        }
    }

    /**
     * Starts from the default state, so collectors see a blank panel until the first update
     * finishes.
     */
    private val _uiState = MutableStateFlow(RightUiState())
    val uiState: StateFlow<RightUiState> = _uiState.asStateFlow()

    /**
     * The market argument, not the market property, is what formatVolume receives. baseCurrency
     * only picks the unit suffix used in the description.
     */
    fun updateRightUiState(
        snapshot: SummarySnapshot,
        market: String,
        baseCurrency: String,
    ) {
        // Runs in viewModelScope, so work still pending when the view model is cleared is
        // cancelled and never reaches uiState.
        viewModelScope.launch {
            val accTrade = formatter.formatVolume(
                value = snapshot.globalAccTradeVolume24h,
                raw = snapshot.globalAccTradeVolume24hRaw,
                scale = snapshot.globalAccTradeVolume24hScale,
                market = market,
            )
            // showZeroWithUnknownSign is passed as true for the 24-hour amount.
            val amount = formatter.formatAmount(
                value = snapshot.globalAccTradePrice24h,
                showZeroWithUnknownSign = true,
            )
            // isBtcPair is passed as false for every price formatted in this method, whatever the
            // market.
            val high52wPrice = formatter.formatPrice(snapshot.highest52wPrice, isBtcPair = false)
            // An unparsable date is kept as received, but hidden
            val high52wDateRaw = snapshot.highest52wDate.orEmpty()
            // Three outcomes are possible. An empty date gives a hidden empty label. A date
            // DateFormatter accepts is shown in parentheses. A date that throws keeps its raw text
            // but stays hidden.
            val (high52wDate, high52wVisibility) = try {
                if (high52wDateRaw.isNotEmpty()) {
                    Pair("(${DateFormatter.format(high52wDateRaw, "yyy.MM.dd")})", View.VISIBLE)
                } else {
                    Pair("", View.GONE)
                }
            } catch (e: Exception) {
                Pair(high52wDateRaw, View.GONE)
            }
            val low52wPrice = formatter.formatPrice(snapshot.lowest52wPrice, isBtcPair = false)
            // Handled the same way as the 52-week high date, with the same pattern and fallbacks.
            val low52wDateRaw = snapshot.lowest52wDate.orEmpty()
            val (low52wDate, low52wVisibility) = try {
                if (low52wDateRaw.isNotEmpty()) {
                    Pair("(${DateFormatter.format(low52wDateRaw, "yyy.MM.dd")})", View.VISIBLE)
                } else {
                    Pair("", View.GONE)
                }
            } catch (e: Exception) {
                Pair(low52wDateRaw, View.GONE)
            }
            val prevCloseStr: String
            val highRate: String
            val lowRate: String
            // A non-positive open would make the rate divisions meaningless or divide by zero. In
            // that case the open is shown as "0" and both rates as "0.00%".
            if (snapshot.openingPrice > 0) {
                prevCloseStr = formatter.formatPrice(snapshot.openingPrice, isBtcPair = false)
                // Relative move of the high from the open, in percent. For example, an open of 100
                // and a high of 105 give (5 / 100) * 100 = 5, before formatDecimal(2) and the "%"
                // suffix are applied.
                val highRateVal = (((snapshot.highPrice - snapshot.openingPrice) / snapshot.openingPrice) * 100).formatDecimal(2)
                highRate = "$highRateVal%"
                val lowRateVal = (((snapshot.lowPrice - snapshot.openingPrice) / snapshot.openingPrice) * 100).formatDecimal(2)
                lowRate = "$lowRateVal%"
            } else {
                prevCloseStr = "0"
                highRate = "0.00%"
                lowRate = "0.00%"
            }
            // Computed from the raw difference against the open on both branches above. This
            // includes the case where the open is not positive and the rates are fixed at 0.00%.
            val highChange = Change.fromDiff(snapshot.highPrice - snapshot.openingPrice)
            val highPriceStr = formatter.formatPrice(snapshot.highPrice, isBtcPair = false)
            val lowChange = Change.fromDiff(snapshot.lowPrice - snapshot.openingPrice)
            val lowPriceStr = formatter.formatPrice(snapshot.lowPrice, isBtcPair = false)
            // KRW amounts take the Korean won unit; any other base currency is appended as its
            // code.
            val symbolKor = if (baseCurrency == "KRW") "원" else baseCurrency
            // Multi-line text built from the same formatted strings as the visible fields, so a
            // formatting change reaches both. The opening price appears here under the
            // previous-close label.
            val contentDescription =
                "최근24시간 기준\n거래량 $accTrade\n거래금 $amount\n52주 최고 $high52wPrice$symbolKor\n52주 최저 $low52wPrice$symbolKor\n전일종가 : $prevCloseStr$symbolKor\n당일고가: $highPriceStr$symbolKor ${highRate} ${highChange.toText()}\n당일저가: $lowPriceStr$symbolKor $lowRate ${lowChange.toText()}"
            // The previous state is ignored and every field is replaced. Nothing from an earlier
            // snapshot survives, including the date strings that withPrices would keep.
            _uiState.update { state ->
                RightUiState.create(
                    globalAccTradeVolume24h = accTrade,
                    globalAccTradePrice24h = amount,
                    highest52wPrice = high52wPrice,
                    highest52wDateVisibility = high52wVisibility,
                    highest52wDate = high52wDate,
                    lowest52wPrice = low52wPrice,
                    lowest52wDateVisibility = low52wVisibility,
                    lowest52wDate = low52wDate,
                    openingPrice = prevCloseStr,
                    highPrice = highPriceStr,
                    highRate = highRate,
                    highChange = highChange,
                    lowPrice = lowPriceStr,
                    lowRate = lowRate,
                    lowChange = lowChange,
                    contentDescription = contentDescription,
                )
            }
        }
    }
}
