package o

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * Design-system text with `style` and a decoration, such as the underline of a tappable text; the
 * size and line height come from the type as in [Text].
 */
@Composable
fun Text(
    text: String,
    style: AppTypo,
    textDecoration: TextDecoration?,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
) {
    val density = LocalDensity.current
    val textStyle = with(density) {
        TextStyle(
            color = color,
            fontSize = style.fontSize.dp.toSp(),
            lineHeight = style.lineHeight.dp.toSp(),
            textDecoration = textDecoration,
        )
    }
    BasicText(text = text, modifier = modifier, style = textStyle)
}
