/*
 * Opens the company-info URL from remote config through an intent built with a string resource, or
 * shows a failure toast when the URL is null or empty.
 */
package com.torlavia.stockplus.feature.news

import com.torlavia.stockplus.R
import o.ContextProvider as AppContextHolder
import common.WebIntentFactory as IntentHelper
import common.ToastUtil as ToastHelper

internal suspend fun StrictNewsFragment.openCompanyInfo() {
    val url = viewModel.loadRemoteConfig()?.companyInfoUrl
    if (!url.isNullOrEmpty()) {
        startActivity(
            IntentHelper.newIntent(
                requireContext(),
                if (AppContextHolder.getContext() == null) ""
                else AppContextHolder.getContext().getString(R.string.rcommendation_footer_3),
                url
            )
        )
        // Returning here keeps the toast only for the missing-URL path.
        return
    }

    ToastHelper.toMessage(R.string.lock_setting_failed)
}
