package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.torlavia.stockplus.designsystem.typo.AppTypo

/** Body text whose colour is given as an ARGB int (as views take it) rather than a Compose [Color]. */
@Composable
fun ArgbColorText(text: String, modifier: Modifier = Modifier, argbColor: Int) {
    Text(text = text, modifier = modifier, style = AppTypo.Body1, color = Color(argbColor))
}
