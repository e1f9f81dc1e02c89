package com.torlavia.stockplus.ui.cs

import com.torlavia.stockplus.R
import common.WebIntentFactory
import o.ToastHelper

/**
 * Opens a policy page of the call-center menu in the web screen: the given url, or, when none is
 * given, the privacy-policy url of the remote config; a missing url shows the failure toast.
 */
internal object AuthUtils {
    suspend fun startAuthentication(activity: CallCenterActivity, url: String? = null) {
        val target = url?.takeIf { it.isNotEmpty() }
            ?: activity.remoteConfigRepository.fetchRemoteConfig()?.privacyUrl
        if (target.isNullOrEmpty()) {
            ToastHelper.showToast(R.string.lock_setting_failed)
            return
        }
        activity.startActivity(WebIntentFactory.newIntent(activity, activity.title?.toString(), target))
    }
}
