/*
 * Fetches the remote config and opens its youth policy URL in a web screen titled with the
 * youth_policy string, or shows the lock_setting_failed toast.
 */
package com.torlavia.stockplus.ui.cs

import com.torlavia.stockplus.R
import o.ContextProvider as AppContextHolder
import o.RemoteConfigRepository
import o.ToastHelper
import common.WebIntentFactory

/**
 * Opens the youth policy page from the remote config inside WebViewActivity, falling back to a failure
 * toast.
 */
internal class YouthPolicyOpener(
    private val activity: CallCenterActivity
) {
    suspend fun open() {
        val repository: RemoteConfigRepository = activity.remoteConfigRepository
        // A null config and a config without a youth policy URL both end in the failure toast.
        val url: String? = repository.fetchRemoteConfig()?.youthPolicyUrl
        if (url != null) {
            // With no current context, the web screen gets an empty title but still opens.
            val appName: String = if (AppContextHolder.currentContext() != null) {
                AppContextHolder.currentContext()!!.getString(R.string.youth_policy)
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
