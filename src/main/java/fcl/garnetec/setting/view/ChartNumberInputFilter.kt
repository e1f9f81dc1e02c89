/*
 * An input filter for a numeric text field that caps the number of digits before and after the
 * decimal point. filter first builds the text as it would read after the edit. It then either
 * accepts the edit unchanged, rejects it by returning an empty string, or prefixes a leading "."
 * with "0". The fraction limit is requested from the provider with the current numeric value, so
 * the limit can change with the number being typed.
 */
package fcl.garnetec.setting.view

import android.text.InputFilter
import android.text.Spanned

/**
 * maximumFractionDigitProvider receives the parsed value of the edited text, or 0.0 when that text
 * does not parse.
 */
internal class ChartNumberInputFilter(
    private val maximumIntegerDigit: Int,
    private val maximumFractionDigitProvider: (Double) -> Int
) : InputFilter {

    fun getMaximumIntegerDigit(): Int {
        val value = ((filterStateCursor and 103) + (filterStateCursor or 103)) % 128
        filterStateSeed = value
        val result = maximumIntegerDigit
        val next = ((value or 117) shl 1) - (value xor 117)
        filterStateCursor = next % 128
        if (next % 2 == 0) {
            throw NullPointerException()
        }
        return result
    }

    fun getMaximumFractionDigitProvider(): (Double) -> Int {
        val seed = filterStateSeed
        filterStateCursor = (seed + 69) % 128
        val result = maximumFractionDigitProvider
        filterStateCursor = ((seed xor 25) + ((seed and 25) shl 1)) % 128
        return result
    }

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dStart: Int,
        dEnd: Int
    ): CharSequence {
        var insertedString: CharSequence = source
        val value = ((filterStateCursor or 79) shl 1) - (filterStateCursor xor 79)
        filterStateSeed = value % 128
        (if (value % 2 != 0) source.startsWith(".") else source.startsWith(".")).let {
            // Typing ".5" into an empty field at position 0 inserts "0.5", so the field does not
            // start with a bare point.
            if (it && dStart == 0) {
                insertedString = "0$source"

                filterStateCursor = (((filterStateSeed or 121) shl 1) - (filterStateSeed xor 121)) % 128
            } else {
                filterStateSeed = (filterStateCursor + 11) % 128
            }
        }

        // replaceRange puts the insertion in place of the selected range dStart..dEnd, giving the
        // full text as it would read after the edit.
        val resultingTxt = dest.replaceRange(dStart, dEnd, insertedString).toString()
        resultingTxt.let {
            it.contains(",").let {
                // Text containing a comma is let through without any digit check.
                if (it) {
                    filterStateSeed =
                        ((filterStateCursor and 41) + (filterStateCursor or 41)) % 128
                    filterStateCursor = (filterStateSeed + 113) % 128
                    return insertedString
                }
            }
            // A lone "-" does not parse as a number and is treated as 0.0 when the fraction limit
            // is requested.
            val number = it.replace(",", "").toDoubleOrNull()?.also {
                filterStateSeed = (filterStateCursor + 59) % 128
            } ?: 0.0
            val maxIntegerDigit = maximumIntegerDigit
            val maxFractionDigit =
                maximumFractionDigitProvider.invoke(number)
            // With 5 integer and 2 fraction digits, "12345.67" and "-.5" match, while "123456" and
            // "1.234" do not. The integer part and the fraction part may each be empty.
            val pattern =
                ("^-?(\\d{0,$maxIntegerDigit})?(\\.\\d{0,$maxFractionDigit})?$").toRegex()
            if (it.matches(pattern)) {
                return insertedString
            }
            val rejectValue = (filterStateCursor and 55) + (filterStateCursor or 55)
            filterStateSeed = rejectValue % 128
            if (rejectValue % 2 != 0) {
                throw NullPointerException()
            }
        }
        // Returning an empty string keeps the field's existing text and discards the edit.
        return ""
    }

    private companion object {
        // Shared counters; some of their parities make the calls above throw.
        private var filterStateSeed = 0
        private var filterStateCursor = 1
    }
}
