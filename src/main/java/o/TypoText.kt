package o

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.TextUnit
import com.torlavia.stockplus.designsystem.typo.AppTypo

/**
 * A text in one of the design system's type sizes ([typo], also given as [style]; Body2 when
 * neither is given). Sizes are in dp, so they do not follow the system font scale.
 */
@Composable
fun TypoText(
    text: String,
    typo: AppTypo? = null,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: AppTypo? = null,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    lineHeight: TextUnit = TextUnit.Unspecified,
    fontSize: TextUnit = TextUnit.Unspecified,
    letterSpacing: TextUnit = TextUnit.Unspecified,
) {
    val size = typo ?: style ?: AppTypo.Body2
    val density = LocalDensity.current
    BasicText(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            // An explicit fontSize replaces the type's own.
            fontSize = if (fontSize != TextUnit.Unspecified) fontSize else with(density) { size.fontSize.dp.toSp() },
            letterSpacing = letterSpacing,
            // An explicit lineHeight replaces the type's own.
            lineHeight = if (lineHeight != TextUnit.Unspecified) lineHeight else with(density) { size.lineHeight.dp.toSp() },
            fontWeight = fontWeight,
            textAlign = textAlign ?: TextAlign.Unspecified,
            textDecoration = textDecoration,
        ),
        overflow = overflow,
        maxLines = maxLines,
    )
}

/** The same text from an [AnnotatedString], so parts of it keep their own span styles. */
@Composable
fun TypoText(
    text: AnnotatedString,
    typo: AppTypo? = null,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    style: AppTypo? = null,
    fontWeight: FontWeight? = null,
    textAlign: TextAlign? = null,
    textDecoration: TextDecoration? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    lineHeight: TextUnit = TextUnit.Unspecified,
) {
    val size = typo ?: style ?: AppTypo.Body2
    val density = LocalDensity.current
    BasicText(
        text = text,
        modifier = modifier,
        style = TextStyle(
            color = color,
            fontSize = with(density) { size.fontSize.dp.toSp() },
            // An explicit lineHeight replaces the type's own.
            lineHeight = if (lineHeight != TextUnit.Unspecified) lineHeight else with(density) { size.lineHeight.dp.toSp() },
            fontWeight = fontWeight,
            textAlign = textAlign ?: TextAlign.Unspecified,
            textDecoration = textDecoration,
        ),
        overflow = overflow,
        maxLines = maxLines,
    )
}
