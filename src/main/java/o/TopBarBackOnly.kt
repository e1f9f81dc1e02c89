package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp

/** The top bar with only a title and back button ([visible] shows it), at [padding] elevation. */
@Composable
fun TopBar(
    title: String,
    padding: Dp,
    visible: Boolean,
    onBack: () -> Unit,
    onBackLongClick: () -> Unit,
) = TopBar(
    title = title,
    elevation = padding,
    onBackClick = if (visible) onBack else null,
    onActionClick = if (visible) onBackLongClick else null,
)
