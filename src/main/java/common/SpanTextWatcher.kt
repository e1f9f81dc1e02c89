package common

import android.text.Editable
import android.text.TextWatcher

/**
 * Drops the spans [spanFilter] accepts once the text they covered is gone (they cover nothing), so
 * a deleted span leaves no empty span behind.
 */
class SpanTextWatcher : TextWatcher {
    var spanFilter: (Any) -> Boolean = { false }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        val text = s ?: return
        text.getSpans(0, text.length, Any::class.java)
            .filter { spanFilter(it) && text.getSpanStart(it) >= text.getSpanEnd(it) }
            .forEach { text.removeSpan(it) }
    }
}
