package common

import android.text.InputFilter
import android.text.Spanned

/** Lets an edit through only when the whole resulting text matches the pattern. */
class RegexInputFilter(pattern: String) : InputFilter {
    private val regex = Regex(pattern)

    override fun filter(source: CharSequence, start: Int, end: Int, dest: Spanned, dstart: Int, dend: Int): CharSequence? {
        val result = StringBuilder(dest).replace(dstart, dend, source.subSequence(start, end).toString())
        // null keeps the edit as typed, "" drops it.
        return if (regex.matches(result)) null else ""
    }
}
