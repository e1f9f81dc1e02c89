/*
 * Builds the fragment's web view container from a Context. It creates the container through
 * WebViewBuilder with the fragment's view model, clients, host and options, registers it on the
 * fragment, starts loading the URL, and returns that same container. Attaching comes before
 * loadUrl, so the fragment already holds the layout when loading starts.
 */
package com.torlavia.stockplus.feature.web

import android.content.Context
import common.ContentWebViewClient
import common.FragmentWebHost
import common.WebViewBuilder
import common.WebViewContainer

internal class CreateWebViewLambda(
    private val fragment: StockPlusWebViewFragment,
    private val webViewClient: ContentWebViewClient,
    private val chromeClient: StockPlusWebViewFragment.ChromeClient,
    private val options: WebOptions,
    private val url: String,
) : Function1<Context, WebViewContainer> {
    public override fun invoke(
        context: Context,
    ): WebViewContainer {
        return createLayout(context)
    }

    public fun createLayout(
        context: Context,
    ): WebViewContainer {
        val layout =
            WebViewBuilder.createWebView(
                context,
                StockPlusWebViewFragment.getViewModel(this.fragment),
                this.webViewClient,
                this.chromeClient,
                FragmentWebHost(this.fragment),
                this.options,
            )
        StockPlusWebViewFragment.attachLayout(this.fragment, layout)
        // The second argument is derived from the same URL by the view model's buildUrl, with the
        // view model fetched again for this call.
        layout.webView.loadUrl(
            this.url,
            StockPlusWebViewFragment.getViewModel(this.fragment).buildUrl(this.url),
        )
        return layout
    }
}
