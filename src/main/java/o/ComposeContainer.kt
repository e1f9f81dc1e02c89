package o

import androidx.compose.runtime.Composable
import common.AppTheme

/** The frame of a screen's Compose content: the app's theme around it. */
@Composable
fun ComposeContainer(content: @Composable () -> Unit) {
    AppTheme(content)
}
