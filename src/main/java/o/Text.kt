package o

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * Design-system text: size and line height come from [typo] in dp, so they do not follow the
 * system font scale.
 */
@Composable
fun Text(
    text: String,
    typo: AppTypo,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    textAlign: TextAlign? = null,
    fontWeight: FontWeight? = null,
    maxLines: Int = Int.MAX_VALUE,
    overflow: TextOverflow = TextOverflow.Clip,
    onTextLayout: (TextLayoutResult) -> Unit = {}
) {
    val density = LocalDensity.current
    val style = with(density) {
        TextStyle(
            color = color,
            fontSize = typo.fontSize.dp.toSp(),
            lineHeight = typo.lineHeight.dp.toSp(),
            fontWeight = fontWeight,
            textAlign = textAlign ?: TextAlign.Unspecified
        )
    }
    BasicText(
        text = text,
        modifier = modifier,
        style = style,
        onTextLayout = onTextLayout,
        overflow = overflow,
        maxLines = maxLines
    )
}
