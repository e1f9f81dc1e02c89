package o

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * Design-system text for callers that name the type size `style`: the same as [Text] with `typo`
 * (size and line height in dp, not following the system font scale); [fontSize], when given,
 * replaces the type's size.
 */
@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    style: AppTypo,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) = Text(AnnotatedString(text), modifier, style, color, textAlign, fontWeight, fontSize, maxLines,
    overflow, onTextLayout)

/** [Text] with `style` for an annotated text. */
@Composable
fun Text(
    text: AnnotatedString,
    modifier: Modifier = Modifier,
    style: AppTypo,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    fontWeight: FontWeight? = null,
    fontSize: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    val density = LocalDensity.current
    val textStyle = with(density) {
        TextStyle(
            color = color,
            fontSize = if (fontSize == TextUnit.Unspecified) style.fontSize.dp.toSp() else fontSize,
            lineHeight = style.lineHeight.dp.toSp(),
            fontWeight = fontWeight,
            textAlign = textAlign ?: TextAlign.Unspecified
        )
    }
    BasicText(
        text = text,
        modifier = modifier,
        style = textStyle,
        onTextLayout = onTextLayout,
        overflow = overflow,
        maxLines = maxLines
    )
}
