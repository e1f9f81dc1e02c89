package realtime

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import o.NetworkErrorLayout

/** The network error screen (the app's NetworkErrorLayout) in Compose; its retry calls [onRetry]. */
@Composable
fun ErrorView(modifier: Modifier = Modifier, onRetry: () -> Unit) {
    AndroidView(
        factory = { context -> NetworkErrorLayout(context) },
        modifier = modifier,
        update = { it.setOnNetworkErrorLayoutListener(onRetry) },
    )
}
