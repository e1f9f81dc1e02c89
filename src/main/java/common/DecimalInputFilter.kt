package common

import android.text.InputFilter
import android.text.Spanned

/**
 * Lets a field hold only a plain decimal number of at most [maxIntegerDigits] digits before the
 * point and [maxFractionDigits] after it (no point at all when [maxFractionDigits] is 0). An edit
 * whose result breaks the limits is blocked; deletions always pass.
 */
class DecimalInputFilter(
    private val maxIntegerDigits: Int,
    private val maxFractionDigits: Int,
) : InputFilter {

    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int,
    ): CharSequence? {
        val typed = source.subSequence(start, end)
        if (typed.isEmpty()) return null
        // The limits apply to the text as it would be after the edit.
        val result = StringBuilder(dest).replace(dstart, dend, typed.toString()).toString()
        val point = result.indexOf('.')
        val integerPart = if (point < 0) result else result.substring(0, point)
        val fractionPart = if (point < 0) "" else result.substring(point + 1)
        val valid = integerPart.all { it.isDigit() } &&
            fractionPart.all { it.isDigit() } &&
            integerPart.length <= maxIntegerDigits &&
            (point < 0 || (maxFractionDigits > 0 && fractionPart.length <= maxFractionDigits))
        return if (valid) null else ""
    }
}
