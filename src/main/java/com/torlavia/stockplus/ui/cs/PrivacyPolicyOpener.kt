package com.torlavia.stockplus.ui.cs

import com.torlavia.stockplus.R
import o.ContextProvider as AppContextHolder
import o.RemoteConfigRepository
import o.ToastHelper
import common.WebIntentFactory

/**
 * Opens the privacy policy page from the remote config inside WebViewActivity, or shows a failure
 * toast when no URL is available.
 */
internal class PrivacyPolicyOpener(
    private val activity: CallCenterActivity
) {
    suspend fun open() {
        val repository: RemoteConfigRepository = activity.remoteConfigRepository
        // A null config and a config without privacyUrl are treated the same, both ending in the
        // toast.
        val url: String? = repository.fetchRemoteConfig()?.privacyUrl
        if (url != null) {
            // With no current context the screen title falls back to an empty string; the page
            // still opens.
            val appName: String = if (AppContextHolder.currentContext() != null) {
                AppContextHolder.currentContext()!!.getString(R.string.rcommendation_footer_2)
            } else {
                ""
            }
            val intent = WebIntentFactory.newIntent(activity, appName, url)
            activity.startActivity(intent)
        } else {
            ToastHelper.show(R.string.lock_setting_failed)
        }
    }
}
