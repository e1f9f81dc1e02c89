package realtime

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.TextUnit
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * A text in one design-system type size ([fontSize], when given, replaces it) that shrinks while it
 * overflows its bounds or [maxLines], down to half its size.
 */
@Composable
fun AutoSizeText(
    text: String,
    style: AppTypo,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    maxLines: Int = Int.MAX_VALUE,
) {
    val density = LocalDensity.current
    val startSize = if (fontSize == TextUnit.Unspecified) with(density) { style.fontSize.dp.toSp() } else fontSize
    var scale by remember(text, startSize) { mutableFloatStateOf(1f) }
    BasicText(
        text = text,
        modifier = modifier,
        style = TextStyle(color = color, fontSize = (startSize.value * scale).sp),
        maxLines = maxLines,
        overflow = TextOverflow.Clip,
        onTextLayout = { result ->
            if ((result.hasVisualOverflow || result.didOverflowWidth) && scale > 0.5f) {
                scale -= 0.1f
            }
        },
    )
}
