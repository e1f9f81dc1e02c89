package realtime

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextOverflow
import com.torlavia.stockplus.designsystem.typo.AppTypo

/** [o.TypoText] with its line limit under the name the favourite group content passes it. */
@Composable
internal fun TypoText(
    text: String,
    typo: AppTypo,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLine: Int,
) = o.TypoText(text = text, typo = typo, modifier = modifier, color = color, overflow = overflow, maxLines = maxLine)
