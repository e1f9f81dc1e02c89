package o

import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView

// Compose content for the host's view: a title bar showing the host's current title
internal fun composableStockLabel(
    host: ComposeScreenHost,
    composeView: ComposeView
): @Composable () -> Unit = {
    TitleBar(
        host.title.value,
        onBack = { host.close() },
    ) {
        host.Content(composeView)
    }
}
