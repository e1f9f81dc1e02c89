package o

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * Shared spacing values of the compose screens.
 */
object Spacing {
    /** Horizontal padding of a screen's content. */
    fun horizontalPadding(): Dp = 16.dp
}
