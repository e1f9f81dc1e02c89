package common

import androidx.compose.foundation.text.BasicText
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText

/** The design system's texts as the capture views call them. */
object TextComposables {
    /** A text in one type size ([o.TypoText]). */
    @Composable
    fun Text(
        text: String,
        modifier: Modifier = Modifier,
        style: AppTypo? = null,
        color: Color = Color.Unspecified,
        fontWeight: FontWeight? = null,
        textAlign: TextAlign? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
    ) = TypoText(
        text = text,
        modifier = modifier,
        style = style,
        color = color,
        fontWeight = fontWeight,
        textAlign = textAlign,
        overflow = overflow,
        maxLines = maxLines,
    )

    /** [Text] under the name the notice list calls. */
    @Composable
    fun AppText(
        text: String,
        modifier: Modifier = Modifier,
        style: AppTypo? = null,
        color: Color = Color.Unspecified,
        maxLines: Int = Int.MAX_VALUE,
    ) = Text(text = text, modifier = modifier, style = style, color = color, maxLines = maxLines)

    /**
     * A text that takes the first of [styles] (largest first) in which it fits: while the laid out
     * text overflows its bounds, the next smaller style is tried; the last one stays however it
     * lays out.
     */
    @Composable
    fun AutoSizeText(
        text: String,
        styles: List<AppTypo>,
        modifier: Modifier = Modifier,
        color: Color = Color.Unspecified,
        fontWeight: FontWeight? = null,
        overflow: TextOverflow = TextOverflow.Clip,
        maxLines: Int = Int.MAX_VALUE,
    ) {
        var index by remember(text, styles) { mutableIntStateOf(0) }
        val typo = styles.getOrElse(index) { AppTypo.Body2 }
        val density = LocalDensity.current
        BasicText(
            text = text,
            modifier = modifier,
            style = TextStyle(
                color = color,
                fontSize = with(density) { typo.fontSize.dp.toSp() },
                lineHeight = with(density) { typo.lineHeight.dp.toSp() },
                fontWeight = fontWeight,
            ),
            overflow = overflow,
            maxLines = maxLines,
            onTextLayout = { result ->
                if (result.hasVisualOverflow && index < styles.lastIndex) index++
            },
        )
    }
}
