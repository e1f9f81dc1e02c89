// Stand-in for accompanist-webview (not served): a Compose wrapper around android.webkit.WebView
// that loads the state's URL.
package com.google.accompanist.web

import android.webkit.WebView
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView

@Stable
class WebViewState(url: String) {
    var url: String by mutableStateOf(url)
    internal var loadedUrl: String? = null
}

@Composable
fun rememberWebViewState(url: String): WebViewState =
    remember(url) { WebViewState(url) }

@Composable
fun WebView(
    state: WebViewState,
    modifier: Modifier = Modifier,
    onCreated: (WebView) -> Unit = {},
) {
    AndroidView(
        factory = { context -> WebView(context).also(onCreated) },
        modifier = modifier,
        update = { view ->
            if (state.loadedUrl != state.url) {
                state.loadedUrl = state.url
                view.loadUrl(state.url)
            }
        },
    )
}
