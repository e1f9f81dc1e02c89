/*
 * Input filter for a price field that returns the typed text to accept an edit or an empty string
 * to reject it. Each edit is first applied to the current text to preview the result, and leading
 * zeros are refused. The preview is then split into integer and fractional digits. The decimal
 * mode sets the digit limits, and onOverflow receives a maximum-value string whenever the integer
 * part grows too long.
 */
package o

import android.text.InputFilter
import android.text.Spanned
import com.torlavia.stockplus.core.model.master.ExchangeCountry

public class PriceInputFilter(
    private val mode: DecimalFormatMode,
    private val onOverflow: (String) -> Unit,
) : InputFilter {
    public var lastValue: Double = 0.0

    override fun filter(
        src: CharSequence?,
        start: Int,
        end: Int,
        dst: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence {
        if (src == null) return ""
        if (dst == null) return ""

        // Preview of the field after the edit, which every check below uses; for example, dst
        // "12.3" with "4" inserted at 4..4 gives "12.34".
        val newText = dst.replaceRange(dstart, dend, src).toString()

        // Reject leading zeros, except when the field holds only a zero and something other than "0" is typed
        if ((!"-?0".toRegex().matches(dst) || src == "0") && "^-?0+\\d+".toRegex()
                .containsMatchIn(newText)) {
            // Example: dst "10" with "0" typed at position 0 gives "010"; dst is not a lone zero,
            // so the edit is rejected.
            return ""
        }

        // Deletions pass once the leading-zero check is done, so shortening the text never trips
        // the digit limits.
        if (src.isEmpty()) return src
        // Text that splitDecimal cannot split is rejected.
        val (integerPart, fractionalPart) = newText.splitDecimal() ?: return ""

        // True when the edit happens after the existing decimal point
        val isFractionalPart = dst.indexOf('.').let { it != -1 && dstart > it }

        return when (mode) {
            is DefaultDecimalMode -> {
                if (integerPart.length > 6 && src.isNotEmpty()) onOverflow("999999.99")
                // Example: typing "5" at the end of "12.34" makes three decimals and is rejected;
                // a seventh integer digit calls onOverflow and is also rejected.
                if (integerPart.length > 6 || (isFractionalPart && fractionalPart.length > 2)) "" else src
            }

            is FixedDecimalMode -> {
                // A null decimals count allows no decimals at all; a count of 3 gives an overflow
                // message with three nines after the point.
                val decimals = mode.decimals?.toInt() ?: 0
                val message = "999999.${"9".repeat(decimals)}"
                if (integerPart.length > 6 && src.isNotEmpty()) onOverflow(message)
                if (integerPart.length > 6 || (isFractionalPart && fractionalPart.length > decimals)) "" else src
            }

            is CountryDecimalMode -> {
                if (mode.isCompact) {
                    if (integerPart.length > 6 && src.isNotEmpty()) onOverflow("999999.99")
                    if (integerPart.length > 6 || (isFractionalPart && fractionalPart.length > 2)) "" else src
                } else {
                    when (mode.country) {
                        ExchangeCountry.USA -> {
                            // Prices of at least 1 allow two decimals, smaller ones allow four
                            if (integerPart.isNotEmpty() && newText.replace(",", "").toDouble() >= 1.0) {
                                if (integerPart.length > 6 && src.isNotEmpty()) {
                                    onOverflow("999999.99")
                                }
                                if (integerPart.length > 6 || (isFractionalPart && fractionalPart.length > 2)) "" else src
                            } else {
                                if (integerPart.length > 1 && src.isNotEmpty()) {
                                    onOverflow("999999.99")
                                }
                                // Below 1 the integer part may hold only one digit, with up to
                                // four decimals: "0.1234" passes but "0.12345" does not.
                                if (integerPart.length > 1 || (isFractionalPart && fractionalPart.length > 4)) "" else src
                            }
                        }

                        else -> {
                            if (integerPart.length > 9 && src.isNotEmpty()) onOverflow("999999999")
                            // Other countries take whole numbers only: up to nine integer digits,
                            // and a typed decimal point is refused.
                            if (integerPart.length > 9 || src == ".") "" else src
                        }
                    }
                }
            }

            else -> ""
        }
    }
}
