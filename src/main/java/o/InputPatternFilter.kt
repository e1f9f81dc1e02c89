package o

import android.text.InputFilter
import android.text.Spanned
import java.util.regex.Pattern

class InputPatternFilter(pattern: String): InputFilter {
    private val pattern: Pattern = Pattern.compile(pattern)

    /**
     * Checks the text as it would look after the edit and rejects the edit by returning an empty
     * string when it does not match; null keeps the edit.
     */
    override fun filter(
        source: CharSequence,
        start: Int,
        end: Int,
        dest: Spanned,
        dstart: Int,
        dend: Int
    ): CharSequence? {
        var input = source.subSequence(start, end).toString()
        // When the field is empty, the typed text alone is matched.
        if(dest.toString().isNotEmpty()) {
            // An empty source is a deletion; the removed range is left out of the checked text.
            input = if(source.toString().isEmpty()) {
                val str = StringBuilder(dest).replace(dstart, dend, "").toString()
                str
            } else {
                val str = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString()).toString()
                str
            }
        }

        val matcher = pattern.matcher(input)
        return if(!matcher.matches()) {
            ""
        }else {
            null
        }
    }
}
