package o

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight

/** Marks where a search query occurs in a result's text (every match, ignoring case) in bold. */
object SearchHighlighter {
    private val matchStyle = SpanStyle(fontWeight = FontWeight.Bold)

    @JvmStatic
    fun highlight(text: String, query: String): AnnotatedString = buildAnnotatedString {
        append(text)
        val needle = query.trim()
        if (needle.isEmpty()) return@buildAnnotatedString
        var start = text.indexOf(needle, ignoreCase = true)
        while (start >= 0) {
            addStyle(matchStyle, start, start + needle.length)
            start = text.indexOf(needle, start + needle.length, ignoreCase = true)
        }
    }
}
