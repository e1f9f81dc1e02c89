package app

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torlavia.stockplus.designsystem.typo.AppTypo
import o.TypoText

/** The type sizes an information text comes in. */
enum class InfoTextStyle(val typo: AppTypo) {
    Default(AppTypo.Body2),
}

/** A line of information text in one of the [InfoTextStyle] sizes. */
@Composable
fun InfoText(text: String, style: InfoTextStyle = InfoTextStyle.Default, modifier: Modifier = Modifier) {
    TypoText(text = text, style = style.typo, modifier = modifier)
}
