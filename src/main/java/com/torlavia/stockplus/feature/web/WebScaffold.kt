/*
 * Hosts a web view inside Compose, driven by the fragment's view model state. WebViewFactory
 * builds the view from the fragment, callback, builder, options and url, and WebViewUpdate
 * receives the collected state holder to apply to it. The title bar's back action navigates the
 * fragment back, and its error action opens the fragment's navigator with the fragment's context.
 */
package com.torlavia.stockplus.feature.web

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

import shared.R
import o.TopBar
import shared.WebViewCallback

/**
 * Web screen content: a scaffold with an optional title bar around the web view,
 * sized by the view model's UI state and skipped entirely while that state is hidden.
 */
internal class WebScaffold(
    private val fragment: StockPlusWebViewFragment,
    private val callback: WebViewCallback,
    private val builder: StockPlusWebViewFragment.Builder,
    private val options: WebOptions,
    private val url: String
) : @Composable () -> Unit {

    @Composable
    override fun invoke() {
        fragment.viewModel.uiState.collectAsState().run {
            if (value.isHidden) return@run
            // A height of 0 fills the available height; any other value is a fixed height in dp,
            // so 320 gives 320.dp.
            Scaffold(
                modifier = if (value.height == 0) Modifier.fillMaxHeight() else Modifier.height(
                    value.height.dp),
                topBar = {
                    value.title.takeIf { !it.isNullOrEmpty() }?.let {
                        // Shown only for a non-null, non-empty title; an empty title leaves the
                        // top bar slot empty.
                        TopBar(
                            title = it,
                            elevation = 0.dp,
                            onBack = {
                                fragment.navigateBack()
                            },
                            onError = {
                                fragment.navigator.open(fragment.requireContext())
                            }
                        )
                    }
                },
                backgroundColor = colorResource(R.color.background)
            ) {
                // The scaffold padding keeps the web view clear of the top bar.
                AndroidView(
                    factory = WebViewFactory(fragment, callback, builder, options, url), modifier = Modifier
                        .padding(it)
                        .fillMaxSize(), update = WebViewUpdate(fragment, this@run)
                )
            }
        }
    }
}
