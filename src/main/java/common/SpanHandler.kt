package common

import android.widget.EditText

/**
 * Keeps the cursor of [editText] out of the spans of [spanClass]: a cursor placed inside one moves
 * to its end, so such a span is kept or deleted as a whole.
 */
data class SpanHandler<T : Any>(val editText: EditText, val spanClass: Class<T>) {

    fun onSelectionChanged(selStart: Int, selEnd: Int) {
        if (selStart != selEnd) return
        val text = editText.text ?: return
        val span = text.getSpans(selStart, selEnd, spanClass).firstOrNull { span ->
            selStart > text.getSpanStart(span) && selStart < text.getSpanEnd(span)
        } ?: return
        editText.setSelection(text.getSpanEnd(span))
    }
}
