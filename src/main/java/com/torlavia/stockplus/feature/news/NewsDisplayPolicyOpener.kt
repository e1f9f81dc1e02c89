/*
 * Opens the news display policy page in a web screen, using the URL from remotely loaded config,
 * or shows a failure toast.
 */
package com.torlavia.stockplus.feature.news

import com.torlavia.stockplus.R
import o.AppContextHolder
import o.ToastHelper
import common.WebIntentFactory

class NewsDisplayPolicyOpener(private val fragment: StrictNewsFragment) {
    suspend fun open() {
        val config = fragment.viewModel.loadRemoteConfig()
        val url = config?.newsDisplayPolicyUrl
        // A null config, a null URL or an empty URL all fall to the toast branch.
        if (!url.isNullOrEmpty()) {
            fragment.startActivity(
                WebIntentFactory.newIntent(
                    fragment.requireContext(),
                    AppContextHolder.currentContext()?.getString(R.string.news_display_policy) ?: "",
                    url
                )
            )
        } else {
            ToastHelper.showToast(R.string.lock_setting_failed)
        }
    }
}
