package com.torlavia.stockplus.ui.detail.news.diclosure

import com.torlavia.stockplus.feature.web.StockPlusWebViewFragment
import com.torlavia.stockplus.feature.web.WebOptions

// The disclosure screen's web page: the page sits under the screen's own header, so it shows no
// toolbar of its own.

/** The page options of the disclosure screen; the border under the page is the screen's own (not drawn by the page). */
internal fun WebOptions(showBottomBorder: Boolean): WebOptions = WebOptions(showToolbar = false)

/** The web page at [webUrl] with [options], under the name the disclosure screen uses. */
internal fun StockPlusWebViewFragment.Companion.newInstance(webUrl: String, options: WebOptions): StockPlusWebViewFragment =
    newInstance(url = webUrl, options = options)
