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
        var input = ""
        // When the field is empty, the empty string is matched, so the first typed character is
        // accepted only if the pattern allows empty input.
        if(dest.toString().isNotEmpty()) {
            // An empty source is a deletion, but the check uses the text before the deletion.
            input = if(source.toString().isEmpty()) {
                val str = StringBuilder(dest).toString()
                str
            } else {
                val str = StringBuilder(dest).insert(dstart, source).toString()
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
