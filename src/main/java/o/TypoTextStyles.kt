package o

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * A text that takes the first of [styles] (largest first) at which it fits within [maxLines]:
 * while it overflows, the next smaller style is tried; the last style is kept even if it still
 * overflows (then [overflow] applies).
 */
@Composable
fun TypoTextStyles(
    text: String,
    styles: List<AppTypo>,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
) {
    var index by remember(text, styles, maxLines) { mutableIntStateOf(0) }
    val size = styles.getOrElse(index) { AppTypo.Body2 }
    val density = LocalDensity.current
    BasicText(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = with(density) { size.fontSize.dp.toSp() },
            lineHeight = with(density) { size.lineHeight.dp.toSp() },
        ),
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && index < styles.lastIndex) index++
        },
    )
}

/**
 * A styled (span-carrying) text in the first of [style] (largest first) at which it fits within
 * [maxLines], as [TypoTextStyles] does for plain text.
 */
@Composable
fun Text(
    text: AnnotatedString,
    style: List<AppTypo>,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
) {
    var index by remember(text, style, maxLines) { mutableIntStateOf(0) }
    val size = style.getOrElse(index) { AppTypo.Body2 }
    val density = LocalDensity.current
    BasicText(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = with(density) { size.fontSize.dp.toSp() },
            lineHeight = with(density) { size.lineHeight.dp.toSp() },
        ),
        overflow = overflow,
        maxLines = maxLines,
        onTextLayout = { result ->
            if (result.hasVisualOverflow && index < style.lastIndex) index++
        },
    )
}

/** A click target with a long-press action; no long-press handling when [onLongClick] is null. */
@OptIn(ExperimentalFoundationApi::class)
fun Modifier.clickableWithLongClick(onClick: () -> Unit, onLongClick: (() -> Unit)?): Modifier =
    combinedClickable(onClick = onClick, onLongClick = onLongClick)
