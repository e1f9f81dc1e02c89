/*
 * Shortens a text so its last allowed line leaves room for an overflow element whose width is read
 * from sizeLayout. Callers assign layout and sizeLayout, then call setTruncationResult, which
 * returns without change until both are set. truncatedText starts as the full text and becomes a
 * prefix once truncation runs, with didTruncate set.
 */
package o

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult

/**
 * Class to compute the truncated text to ellipsize the overflowing multiline text.
 */
internal class TextEllipsisState(
    private val text: AnnotatedString,
    val maxLines: Int
) {
    val truncatedText: MutableState<AnnotatedString> = mutableStateOf(text)
    var layout: TextLayoutResult? = null
    var sizeLayout: TextLayoutResult? = null
    var didTruncate: Boolean = false

    fun setTruncationResult() {
        val layoutResult = layout ?: return
        val sizeLayoutResult = sizeLayout ?: return

        if (layoutResult.lineCount < maxLines ||
            (layoutResult.lineCount == maxLines && !layoutResult.isLineEllipsized(maxLines - 1))
        ) {
            return
        }

        val overflowWidth = sizeLayoutResult.size.width

        // With maxWidth 300 and an overflow width of 80, text may take 220 px; a negative result
        // is clamped to 0 below.
        val textWidth = layoutResult.layoutInput
            .constraints.maxWidth - overflowWidth

        val availableWidth = maxOf(0, textWidth)

        // Starts one past the line end because the loop decrements before its first check.
        var lastCharIndex = layoutResult.getLineEnd(maxLines - 1, true) + 1

        do {
            lastCharIndex -= 1
            val cursorRect = layoutResult.getCursorRect(lastCharIndex)
        } while (cursorRect.left > availableWidth)
        didTruncate = true
        // The cursor's left edge marks where that character starts, so the kept prefix ends within
        // availableWidth.
        truncatedText.value = text.subSequence(0, lastCharIndex)
    }

    companion object {
        // isLineEllipsized may throw; such a line counts as not ellipsized
        fun isLineEllipsizedSafely(result: TextLayoutResult, line: Int): Boolean =
            try {
                result.isLineEllipsized(line)
            } catch (e: Exception) {
                false
            }
    }
}
