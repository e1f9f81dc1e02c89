/*
 * Removes a clickable span outright once any part of it is deleted. Before a deletion it records
 * the ClickableSpans overlapping the removed range. After the edit, it erases whatever text each
 * accepted span still covers.
 */
package o

import android.text.Editable
import android.text.Spannable
import android.text.TextWatcher
import android.text.style.ClickableSpan

class ClickableSpanDeleteWatcher : TextWatcher {
    @JvmField
    var spanFilter: (ClickableSpan) -> Boolean = { true }

    private var pendingSpans: Array<ClickableSpan>? = null

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
        // A shorter replacement marks a deletion. Deleting one character at 5 gives start=5,
        // count=1, after=0, so spans touching 5..6 are collected.
        if (after < count) {
            pendingSpans = (s as? Spannable)?.getSpans(start + after, start + count, ClickableSpan::class.java)
        }
    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        if (s == null) return

        pendingSpans?.forEach { span ->
            if (!spanFilter(span)) return@forEach
            val start = s.getSpanStart(span)
            val end = s.getSpanEnd(span)
            if (start < 0 || end < 0) return@forEach
            // A span on 3..8 that shrinks to 3..7 is erased as replace(3, 7).
            s.replace(start, minOf(end, s.length), "")
        }

        pendingSpans = null
    }
}
