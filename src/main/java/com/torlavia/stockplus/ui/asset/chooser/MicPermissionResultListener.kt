package com.torlavia.stockplus.ui.asset.chooser

import android.content.ActivityNotFoundException
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.permission.AppPermission
import common.ToastUtil as ToastHelper

/**
 * Runs after the microphone permission request; a denied permission does nothing, with no message
 * shown.
 */
internal class MicPermissionResultListener(
    private val activity: AssetChooserActivity
) : (AppPermission.Runtime, Boolean) -> Unit {
    override fun invoke(runtime: AppPermission.Runtime, granted: Boolean) {
        if (!granted) return
        try {
            // Launches speech input with the Korean locale tag; the activity may throw if no
            // recognizer exists.
            AssetChooserActivity.getMicLauncher(activity).launch("ko-KR")
        } catch (_: ActivityNotFoundException) {
            // No speech recognition activity is available on the device
            ToastHelper.showToast(R.string.error_message_mic_failed)
        }
    }
}
