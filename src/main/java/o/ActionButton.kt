package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color

/** The sheet's full-width action button ([realtime.ActionButton]) under the names the o sheets use. */
@Composable
fun ActionButton(
    moduleTxt: String,
    backgroundColor: Color,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    onEventClick: () -> Unit,
) {
    realtime.ActionButton(
        text = moduleTxt,
        containerColor = backgroundColor,
        isEnabled = enabled,
        modifier = modifier,
        onClick = onEventClick,
    )
}
