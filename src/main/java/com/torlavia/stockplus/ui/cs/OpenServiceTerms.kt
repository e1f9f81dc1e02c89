/*
 * Fetches remote config in a coroutine and opens its service-terms URL in a web activity, or shows
 * a toast when no URL is available.
 */
package com.torlavia.stockplus.ui.cs

import com.torlavia.stockplus.R
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import o.ContextProvider
import o.ToastHelper
import common.WebIntentFactory

fun CallCenterActivity.openServiceTerms(scope: CoroutineScope) {
    scope.launch {
        // The toast shows only when fetch() or serviceTermUrl is null; a successful launch never
        // reaches it.
        remoteConfigRepository.fetch()
            ?.serviceTermUrl
            ?.let { url ->
                val appName = ContextProvider.getContext()?.getString(R.string.rcommendation_footer_1) ?: ""
                startActivity(WebIntentFactory.newIntent(this@openServiceTerms, appName, url))
            } ?: ToastHelper.showToast(R.string.lock_setting_failed)
    }
}
