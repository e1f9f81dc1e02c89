package app

/** Applies the view model's page events to the web view of [activity]. */
class PageEventHandler(private val activity: WebViewActivity) : (WebViewViewModel.PageEvent) -> Unit {
    override fun invoke(event: WebViewViewModel.PageEvent) {
        val webView = activity.binding().webView
        when (event) {
            is WebViewViewModel.PageEvent.Load -> webView.loadUrl(event.url)
            WebViewViewModel.PageEvent.Reload -> webView.reload()
        }
    }
}
