package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.text.font.FontWeight
import com.torlavia.stockplus.R
import com.torlavia.stockplus.designsystem.typo.AppTypo

/** The texts of a help sheet: a term's title, its description and the closing warning. */

@Composable
fun HelpTitleText(text: String) {
    Text(
        text = text,
        style = AppTypo.Body1,
        color = colorResource(id = R.color.g90),
        fontWeight = FontWeight.Bold,
    )
}

@Composable
fun HelpDescriptionText(text: String) {
    Text(
        text = text,
        style = AppTypo.Body2,
        color = colorResource(id = R.color.g70),
    )
}

@Composable
fun HelpWarningText(text: String) {
    Text(
        text = text,
        style = AppTypo.Body2,
        color = colorResource(id = R.color.g50),
    )
}
