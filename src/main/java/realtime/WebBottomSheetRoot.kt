/*
 * Shows a web page inside a bottom sheet with a title, and reports the page's vertical scroll
 * offset to the caller. The WebView sends link navigations to UrlRouter first and loads them
 * itself only when the router does not handle them. A spinner is laid over the page until the
 * first page finishes loading.
 */
package realtime

import android.graphics.Bitmap
import android.net.Uri
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.animation.animateContentSize
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.viewinterop.AndroidView
import kotlinx.coroutines.flow.collectLatest

@Composable
fun Root(
    host: WebHost,
    title: String,
    url: String,
    height: Dp,
    onPageChanged: (Int) -> Unit,
) {
    BottomSheetFrame(
        title = title,
    ) {
        val scrollState = rememberScrollState()
        // Reports every change of the scroll offset to the caller.
        LaunchedEffect(scrollState) {
            // collectLatest cancels an unfinished earlier collection when a newer offset arrives;
            // the Int passed on is the scroll offset in pixels, not a page index.
            snapshotFlow { scrollState.value }.collectLatest { onPageChanged(it) }
        }
        // The minimum height keeps the sheet at least this tall while the page is still empty, and
        // animateContentSize smooths the growth once content arrives.
        Box(
            modifier = Modifier
                .sizeIn(minHeight = height)
                .animateContentSize(),
            contentAlignment = Alignment.TopStart,
        ) {
            // Keyed on url, so a different url value starts again with the spinner shown.
            var isInitialLoading by remember(url) { mutableStateOf(true) }
            AppIconButton {
                AndroidView(
                    modifier = Modifier
                        .verticalScroll(scrollState),
                    factory = {
                        WebView(it).apply {
                            webViewClient = object : WebViewClient() {
                                // Older Android versions call this String overload, and newer ones
                                // call the WebResourceRequest overload below, so both route the
                                // same way.
                                @Deprecated("Deprecated in Java")
                                override fun shouldOverrideUrlLoading(
                                    view: WebView?,
                                    url: String?
                                ): Boolean {
                                    // Returning true stops the WebView from loading the link;
                                    // otherwise the base method returns false and the WebView
                                    // loads it itself.
                                    return UrlRouter.openUrlWithoutCallbacks(
                                        host,
                                        view,
                                        url?.let { Uri.parse(it) }
                                    ) || super.shouldOverrideUrlLoading(view, url)
                                }

                                override fun shouldOverrideUrlLoading(
                                    view: WebView?,
                                    request: WebResourceRequest?
                                ): Boolean {
                                    return UrlRouter.openUrlWithoutCallbacks(
                                        host,
                                        view,
                                        request?.url
                                    ) || super.shouldOverrideUrlLoading(view, request)
                                }

                                override fun onPageStarted(
                                    view: WebView?,
                                    url: String?,
                                    favicon: Bitmap?
                                ) {
                                }

                                // The flag only goes from true to false, so later navigations in
                                // the same WebView show no spinner.
                                override fun onPageFinished(view: WebView?, url: String?) {
                                    isInitialLoading = false
                                }
                            }
                            WebViewSetup.bindToOwner(
                                this,
                                host.lifecycleOwner,
                                recreateOnResume = false
                            )
                            WebViewSetup.configure(this, false, false)
                            // The factory runs once when the view is created, so this is the only
                            // place the url is loaded.
                            loadUrl(url)
                        }
                    },
                )
            }
            // Drawn after the web content in the Box, so the spinner sits on top of it, centered.
            if (isInitialLoading) {
                CircularLoading(modifier = Modifier.align(Alignment.Center))
            }
        }
    }
}
