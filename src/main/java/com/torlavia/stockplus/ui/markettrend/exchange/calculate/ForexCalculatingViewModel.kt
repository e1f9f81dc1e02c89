/*
 * Runs a two-currency converter. Init loads the calculators keyed by currency code and rebuilds
 * the USD to KRW state so it carries names. updateRate then parses the typed text, converts it
 * using each side's base rate and currency unit, and formats both sides into a new
 * CalculatorState. The state is exposed as a StateFlow, and two derived flows emit flag URLs only
 * when they change. Input errors go out as one-shot messages.
 */
package com.torlavia.stockplus.ui.markettrend.exchange.calculate

import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.quotation.ForexCalculator
import java.math.BigDecimal
import java.math.RoundingMode
import java.text.DecimalFormat
import java.util.Locale
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.launch
import common.ForexRepository
import o.ContextProvider
import realtime.SingleLiveEvent
import common.Injected as InjectConstructor

class ForexCalculatingViewModel @InjectConstructor constructor(
    private val forexSource: ForexRepository,
) : ViewModel() {

    data class CalculatorState(
        val from: Data,
        val to: Data
    ) {
        data class Data(val code: String, val displayText: String, val countryName: String, val currencyName: String) {
            /**
             * Computed once per Data from the lowercased code, so "USD" ends in img_flag_usd.png.
             */
            val flagUrl: String = "http://static.flags.example/country_flags/img_flag_${code.lowercase(Locale.getDefault())}.png"
        }
    }

    /**
     * Placeholder shown until loading finishes; names and country stay empty because no
     * calculators exist yet.
     */
    internal val mutableState = MutableStateFlow(
        CalculatorState(
            from = CalculatorState.Data(code = "USD", displayText = "0", countryName = "", currencyName = "0달러"),
            to = CalculatorState.Data(code = "KRW", displayText = "0", countryName = "", currencyName = "0원")
        )
    )
    val state: StateFlow<CalculatorState> = mutableState.asStateFlow()
    /**
     * Reads the from side; distinctUntilChanged keeps typing from re-emitting the same URL.
     */
    val fromFlagUrl: Flow<String> = QuoteFlagUrlFlow(state).distinctUntilChanged()
    val toFlagUrl: Flow<String> = BaseFlagUrlFlow(state).distinctUntilChanged()

    private val _errorMessage: SingleLiveEvent<String> = SingleLiveEvent()
    val errorMessage: LiveData<String> = _errorMessage

    /**
     * Empty until init's load completes; until then updateRate returns without changing state.
     */
    internal val calculators = mutableMapOf<String, ForexCalculator>()

    init {
        viewModelScope.launch {
            // A null load leaves the map empty; a repeated currency code keeps the last
            // calculator.
            loadCalculators()?.forEach { calculators[it.currencyCode] = it }
            // Rebuilt after loading so country and currency names are filled in, replacing any
            // state set meanwhile.
            mutableState.value = CalculatorState(
                from = buildCurrencyData(code = "USD"),
                to = buildCurrencyData(code = "KRW")
            )
        }
    }

    internal fun updateRate(from: CalculatorState.Data, to: CalculatorState.Data, string: String) {
        val fromCalculator = calculators[from.code] ?: return
        val toCalculator = calculators[to.code] ?: return
        val amount = parseAmount(string)

        // Rejected input re-posts the caller's existing data, so the display does not take the new
        // text.
        if (amount == null) {
            mutableState.value = CalculatorState(
                from = from,
                to = to
            )
            return
        }

        // Converted = amount × (fromRate × toUnit) / (toRate × fromUnit), rounded to 12 decimals.
        // E.g. from rate 1300, unit 1 and to rate 1, unit 1: 10 becomes 13000.
        val fromBaseRate = BigDecimal.valueOf(fromCalculator.baseRate * toCalculator.currencyUnit)
        val toBaseRate = BigDecimal.valueOf(toCalculator.baseRate * fromCalculator.currencyUnit)
        val convertedAmount = amount * fromBaseRate.divide(toBaseRate, 12, RoundingMode.HALF_UP)

        // Only the from side receives the raw text, so typed decimals stay visible there.
        val fromData = buildCurrencyData(
            code = from.code,
            amount = amount,
            string = string
        )
        val toData = buildCurrencyData(
            code = to.code,
            amount = convertedAmount
        )
        mutableState.value = CalculatorState(
            from = fromData,
            to = toData
        )
    }

    internal fun parseAmount(string: String): BigDecimal? {
        // Commas and dots don't count toward the 15-character limit, e.g. "1,234,567,890,123,456"
        // leaves 16 and is rejected.
        if (string.replace(Regex("[,.]"), "").length > 15) {
            _errorMessage.value = ContextProvider.getContext()?.getString(R.string.forex_15_letter_length_limit) ?: ""
            return null
        }

        // More than two digits after the first dot, e.g. "1.234", is rejected silently with no
        // message.
        if (string.contains(".")) {
            val decimalPart = string.substring(string.indexOf(".").plus(1))
            if (decimalPart.length > 2) return null
        }

        return try {
            // Empty text means zero; commas are dropped first, so "1,000.5" parses as 1000.5.
            if (string.isEmpty()) BigDecimal.ZERO else string.replace(",", "").toBigDecimal()
        } catch (e: NumberFormatException) {
            _errorMessage.value = ContextProvider.getContext()?.getString(R.string.forex_paste_error) ?: ""
            null
        }
    }

    internal fun buildCurrencyData(code: String, amount: BigDecimal = BigDecimal.ZERO, string: String? = null): CalculatorState.Data {
        // Groups by thousands and keeps at most two fraction digits, so 13000 gives "13,000".
        val value = decimalFormat.format(amount)
        val validatedString = string?.replace(",", "")
        // With a typed dot, the formatted integer part gets up to two typed fraction characters:
        // "1234.50" shows "1,234.50" and "12." shows "12.".
        val displayString = if (validatedString?.matches(Regex("\\d+\\.\\d*")) == true) {
            value.substring(0,value.indexOf(".").takeIf { it != -1 } ?: value.length) +
                    validatedString.substring(validatedString.indexOf("."),validatedString.length.coerceAtMost(validatedString.indexOf(".") + 3))
        } else {
            value
        }
        val countryName = calculators[code]?.country ?: ""
        val currencyName = calculators[code]?.currencyName ?: ""
        // Currency name is prefixed with the Korean-unit form of the formatted amount.
        return CalculatorState.Data(code = code, displayText = displayString, countryName = countryName, currencyName = formatWithUnits(value) + currencyName)
    }

    // Any failure while loading yields null instead of propagating.
    private suspend fun loadCalculators(): List<ForexCalculator>? =
        runCatching { forexSource.fetchCalculators() }.getOrNull()

    companion object {
        private val decimalFormat = DecimalFormat("###,###,###.##")
        const val MAX_DIGITS = 8

        // Groups the integer part into 4-digit Korean units (만, 억, 조, 경).
        private fun formatWithUnits(string: String): String {
            var right = ""
            val validatedString = string.replace(",", "")
            val split = if (validatedString.contains(".")) {
                right = validatedString.substring(validatedString.indexOf(".").plus(1), validatedString.length)
                validatedString.substring(0, validatedString.indexOf(".").takeIf { it != -1 } ?: validatedString.length)
            } else {
                validatedString
            }
            var newText = ""
            // Reversed four-digit chunks get units by position: "123456789" gives "1억2345만6789".
            // Chunks past the fifth get no unit.
            split.reversed().chunked(4).forEachIndexed { idx, s ->
                newText = when (idx) {
                    0 -> ""
                    1 -> "만"
                    2 -> "억"
                    3 -> "조"
                    4 -> "경"
                    else -> ""
                }.let { s.reversed() + it + newText }
            }
            // A fraction of exactly "0" is dropped, so "5.0" becomes "5".
            return newText + if (right.isNotEmpty() && right != "0") ".$right" else ""
        }
    }

}
