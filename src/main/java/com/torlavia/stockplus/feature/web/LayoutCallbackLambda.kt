/*
 * Reapplies options to an existing web view container: each call reads the current UI state, turns
 * it into options with webOptions and passes them to the fragment's applyOptions, so the latest
 * state is used every time.
 */
package com.torlavia.stockplus.feature.web

import androidx.compose.runtime.State
import common.WebViewContainer

internal class LayoutCallbackLambda(
    private val fragment: StockPlusWebViewFragment,
    private val state: State<StockPlusWebViewModel.UiState>,
) : Function1<WebViewContainer, Unit> {
    public override fun invoke(
        layout: WebViewContainer,
    ): Unit {
        applyLayout(layout)
    }

    public fun applyLayout(
        layout: WebViewContainer,
    ): Unit {
        StockPlusWebViewFragment.applyOptions(layout, webOptions(this.state))
    }
}
