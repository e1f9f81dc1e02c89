package realtime

import androidx.compose.runtime.Composable
import common.AppTheme

/** Hosts a bottom sheet's compose content in the app theme. */
@Composable
fun SheetHost(content: @Composable () -> Unit) {
    AppTheme(content)
}
