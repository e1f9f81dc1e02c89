package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText
import common.SpanHandler

/**
 * An edit text whose spans are edited as wholes: each [SpanHandler] in [spanHandlers] is told of
 * every selection change and keeps the cursor out of the spans it handles.
 */
class SpanEditText @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : AppCompatEditText(context, attrs) {

    // Null while the super constructor runs (it already reports a selection).
    val spanHandlers: MutableList<SpanHandler<*>> = mutableListOf()

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)
        @Suppress("SENSELESS_COMPARISON")
        if (spanHandlers == null) return
        spanHandlers.forEach { it.onSelectionChanged(selStart, selEnd) }
    }
}
