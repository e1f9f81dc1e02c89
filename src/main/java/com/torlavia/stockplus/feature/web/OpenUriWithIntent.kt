package com.torlavia.stockplus.feature.web

import android.content.Intent
import android.net.Uri

// Opens the uri with a resolved intent, or with a plain ACTION_VIEW intent when none is found.
private suspend fun openUriWithIntent(
    fragment: StockPlusWebViewFragment,
    uri: Uri,
) {
    StockPlusWebViewFragment.beforeOpenExternalUri(fragment)
    // A missing WebView or url becomes an empty string, so the internal-url check still runs.
    val currentUrl =
        StockPlusWebViewFragment
            .getWebView(fragment)
            ?.url
            .orEmpty()
    val intent =
        fragment.intentResolver().resolveIntentAsync(
            fragment.requireContext(),
            uri,
            StockPlusWebViewModel.isInternalUrl(currentUrl),
        )
    // When no intent resolves, the raw uri still opens through the system chooser logic of
    // ACTION_VIEW.
    if (intent != null) {
        fragment.startActivity(intent)
    } else {
        fragment.startActivity(
            Intent(
                Intent.ACTION_VIEW,
                uri,
            ),
        )
    }
}
