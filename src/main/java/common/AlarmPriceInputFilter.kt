package common

import android.text.InputFilter
import android.text.Spanned
import app.StockMaster
import com.torlavia.stockplus.core.model.master.ExchangeCountry

/**
 * The alarm price field's input filter for [master]: digits with one decimal point, at most
 * [MAX_INTEGER_DIGITS] integer digits (grouping commas not counted) and no more decimals than the
 * master's prices carry. A refused insertion leaves the field as it was and [onMessage] is told
 * why. [rate] is the form's current rate from the current price, set by the screen.
 */
class AlarmPriceInputFilter(
    private val master: AssetMaster,
    private val onMessage: (String) -> Unit,
) : InputFilter {

    var rate: Double = 0.0

    /** Decimal places allowed for the master's prices, following the chart's rounding. */
    private val scale: Int
        get() = when (master) {
            is StockMaster -> when {
                master.exchangeCountry() === ExchangeCountry.KOREA && !master.hasDecimalPrice -> 0
                master.exchangeCountry() === ExchangeCountry.USA -> 4
                else -> 2
            }
            is ScaledPriceMaster -> master.decimalPoint ?: 0
            else -> 2
        }

    override fun filter(source: CharSequence?, start: Int, end: Int, dest: Spanned?, dstart: Int, dend: Int): CharSequence? {
        if (source == null || dest == null) return null
        val inserted = source.subSequence(start, end).toString()
        // Deletions always pass.
        if (inserted.isEmpty()) return null
        if (!inserted.all { it.isDigit() || it == '.' || it == ',' }) return ""
        val full = dest.replaceRange(dstart, dend, inserted).toString().replace(",", "")
        if (full.count { it == '.' } > 1) return ""
        val integerPart = full.substringBefore('.')
        val decimalPart = if (full.contains('.')) full.substringAfter('.') else ""
        if (full.contains('.') && scale == 0) {
            onMessage("소수점은 입력할 수 없습니다.")
            return ""
        }
        if (decimalPart.length > scale) {
            onMessage("소수점 ${scale}자리까지 입력 가능합니다.")
            return ""
        }
        if (integerPart.length > MAX_INTEGER_DIGITS) {
            onMessage("최대 ${MAX_INTEGER_DIGITS}자리까지 입력 가능합니다.")
            return ""
        }
        return null
    }

    companion object {
        const val MAX_INTEGER_DIGITS = 10
    }
}
