package common

import android.text.SpannableStringBuilder
import android.text.Spanned
import android.util.Patterns
import app.LinkSpan

/** Marks the web addresses typed into a text as links. */
object SpanLinkifier {
    /**
     * A copy of [text] whose web addresses not yet marked carry a [LinkSpan], and whether any was
     * added.
     */
    fun linkifyUrls(text: CharSequence): Pair<SpannableStringBuilder, Boolean> {
        val result = SpannableStringBuilder(text)
        var changed = false
        val matcher = Patterns.WEB_URL.matcher(result)
        while (matcher.find()) {
            val start = matcher.start()
            val end = matcher.end()
            if (result.getSpans(start, end, LinkSpan::class.java).isNotEmpty()) continue
            result.setSpan(LinkSpan(result.substring(start, end)), start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            changed = true
        }
        return result to changed
    }
}
