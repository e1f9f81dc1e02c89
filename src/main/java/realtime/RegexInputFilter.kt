/*
 * Checks each edit to an Android text field by building the text it would produce and refusing the
 * edit when a range pattern fails to match.
 */
package realtime

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class RegexInputFilter(minByte: Int, maxByte: Int) : InputFilter {

    private val mPattern = Pattern.compile(InputPatterns.rangePattern(minByte, maxByte))

    // Rejects the edit when the resulting text does not match the pattern.
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dStart: Int,
        dEnd: Int
    ): CharSequence? {
        val builder = if (dest.toString().isNotEmpty()) {
            if (source.toString().isEmpty()) {
                StringBuilder(dest).toString()
            } else {
                // Splices the inserted slice over the replaced range: dest "12" with source "3" at
                // 2..2 tests "123".
                StringBuilder(dest).replace(dStart, dEnd, source.subSequence(start, end).toString()).toString()
            }
        } else {
            source.subSequence(start, end).toString()
        }

        // An empty result drops the edit; null keeps it as typed.
        return if (!mPattern.matcher(builder).matches()) {
            ""
        } else null
    }
}
