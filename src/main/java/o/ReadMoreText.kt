/*
 * Shows text that can be collapsed to a line limit or fully expanded, using a remembered
 * ReadMoreState keyed on the text and line limit. When collapsed, it shows the state's
 * collapsedText and, if the state reports overflow, appends a tagged, colored label. Layout
 * callbacks from the main text and from a separate label Text store their TextLayoutResult on the
 * state and call update(). A tap calls onClick only when its offset falls inside the tagged label.
 */
package o

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.text.ClickableText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * Public entry point that forwards every argument unchanged to CoreReadMoreText.
 */
@Composable
fun ReadMoreText(
    text: AnnotatedString,
    typo: AppTypo,
    textColor: Color,
    moreColor: Color,
    maxLines: Int,
    expanded: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) = CoreReadMoreText(
    text = text,
    typo = typo,
    textColor = textColor,
    moreColor = moreColor,
    maxLines = maxLines,
    expanded = expanded,
    modifier = modifier,
    onClick = onClick,
)

@Composable
private fun CoreReadMoreText(
    text: AnnotatedString,
    expanded: Boolean,
    typo: AppTypo,
    textColor: Color,
    moreColor: Color,
    maxLines: Int,
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
) {
    // Keying on text and maxLines discards the old state, and the layouts stored on it, whenever
    // either input changes.
    val state = remember(text, maxLines) { ReadMoreState(text, maxLines) }

    val displayText = buildAnnotatedString {
        if (expanded) {
            append(text)
        } else {
            append(state.collapsedText.value)
            if (state.isOverflowed) {
                // The annotation item is empty; onTextClick matches on the tag alone.
                pushStringAnnotation("ReadMoreText", "")
                pushStyle(SpanStyle(color = moreColor))
                append("…더보기")
                pop()
                // The pops run in reverse order of the pushes, closing the style first and then
                // the annotation.
                pop()
            }
        }
    }

    // Stores and updates only when the label's layout differs from the one already stored, so an
    // unchanged layout does not trigger another update().
    val checkIsOverFlow: (TextLayoutResult) -> Unit = remember(state) {
        { result ->
            if (state.layoutResult != result) {
                state.layoutResult = result
                state.update()
            }
        }
    }
    val onTextLayoutInternal: (TextLayoutResult) -> Unit = remember(state) {
        { result ->
            val old = state.lastLayout
            if (old == null ||
                old.lineCount != result.lineCount ||
                state.lineEnd(old, state.maxLines - 1) != state.lineEnd(result, state.maxLines - 1)
            ) {
                state.lastLayout = result
                state.update()
            }
        }
    }
    // Keyed on displayText so the annotation lookup always searches the string currently being
    // shown.
    val onTextClick: (Int) -> Unit = remember(displayText, onClick) {
        { offset ->
            if (displayText.getStringAnnotations("ReadMoreText", offset, offset).firstOrNull() != null) {
                onClick()
            }
        }
    }
    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        ClickableText(
            text = displayText,
            modifier = Modifier.fillMaxSize(),
            style = TextStyle(
                color = textColor,
                fontSize = typo.fontSize.dp.toTextUnit(),
                lineHeight = typo.lineHeight.dp.toTextUnit(),
            ),
            overflow = TextOverflow.Ellipsis,
            maxLines = if (expanded) Int.MAX_VALUE else maxLines,
            onTextLayout = onTextLayoutInternal,
            onClick = onTextClick,
        )

        // The separate label is composed only while collapsed, so checkIsOverFlow receives no
        // layouts once the text is expanded.
        if (!expanded) {
            Text(
                text = "…더보기",
                typo = typo,
                modifier = ReadMoreLabelModifier,
                color = moreColor,
                onTextLayout = checkIsOverFlow
            )
        }
    }
}
