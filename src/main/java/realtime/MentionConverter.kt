package realtime

import android.text.SpannableStringBuilder
import common.CommentSpan

/**
 * Readies a reply's text for sending: a copy of it with its spans, and the mentions marked in it
 * (the text of each [CommentSpan], in text order).
 */
object MentionConverter {
    fun convert(text: CharSequence?): Pair<SpannableStringBuilder, List<String>> {
        val copy = SpannableStringBuilder(text ?: "")
        val mentions = copy.getSpans(0, copy.length, CommentSpan::class.java)
            .sortedBy { copy.getSpanStart(it) }
            .map { it.text }
        return copy to mentions
    }
}
