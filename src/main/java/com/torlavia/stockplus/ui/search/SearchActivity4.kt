package com.torlavia.stockplus.ui.search

import android.content.ActivityNotFoundException
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.model.permission.AppPermission
import o.ToastHelper

/**
 * 마이크 권한이 허용되면 한국어 음성 인식을 실행
 */
internal class SearchActivity4(private val activity: SearchActivity) : Function2<AppPermission.Runtime, Boolean, Unit> {

    /**
     * A denied permission does nothing, with no message shown.
     */
    override fun invoke(permission: AppPermission.Runtime, isGranted: Boolean) {
        if (isGranted) {
            try {
                // "ko-KR" sets the recognition language; launching throws if no app can handle
                // speech recognition.
                activity.speechRecognizerLauncher.launch("ko-KR")
            } catch (e: ActivityNotFoundException) {
                ToastHelper.showToast(R.string.error_message_mic_failed)
            }
        }
    }
}
