package realtime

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
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo

/** [dp] as a font size that ignores the user's font scale (same pixels as the dp value). */
@Composable
fun dpToSp(dp: Dp): TextUnit = with(LocalDensity.current) { dp.toSp() }

/** A text in one design-system type size; [fontSize], when given, replaces the type's size; [fontWeight] and [textAlign], when given, apply too. */
@Composable
fun Text(
    text: String,
    style: AppTypo,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
) = Text(AnnotatedString(text), style, modifier, color, fontSize, onTextLayout, fontWeight, textAlign)

/** An annotated text in one design-system type size; [fontSize], when given, replaces the type's size. */
@Composable
fun Text(
    text: AnnotatedString,
    style: AppTypo,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    onTextLayout: (TextLayoutResult) -> Unit = {},
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
) {
    val density = LocalDensity.current
    val textStyle = with(density) {
        TextStyle(
            color = color,
            fontSize = if (fontSize == TextUnit.Unspecified) style.fontSize.dp.toSp() else fontSize,
            lineHeight = style.lineHeight.dp.toSp(),
            fontWeight = fontWeight,
            textAlign = textAlign ?: TextAlign.Unspecified,
        )
    }
    BasicText(text = text, modifier = modifier, style = textStyle, onTextLayout = onTextLayout)
}
