/*
 * When the app may not draw over other apps, this logs an Amplitude event and shows a bottom sheet
 * whose confirm action is an OverlayPermissionSettingsOpener for the same fragment. When the
 * permission is already granted, it does nothing.
 */
package com.torlavia.stockplus.ui.notification

import android.provider.Settings
import com.torlavia.stockplus.ui.notification.bottomsheet.NotificationNeedOverlayBottomSheet

internal class OverlayPermissionRequester(
    private val fragment: StockNotificationSettingFragment,
) : () -> Unit {

    override fun invoke() {
        val context = fragment.requireContext()
        val canDrawOverlays = Settings.canDrawOverlays(context)
        if (!canDrawOverlays) {
            val tracker = fragment.amplitudeTracker
            tracker.logEvent(
                "권한허용하기_바텀시트",
                "다른앱위에표시",
                "지정가도달팝업_스위치",
            )
            val bottomSheet = NotificationNeedOverlayBottomSheet.newInstance(
                onConfirm = OverlayPermissionSettingsOpener(fragment),
            )
            // The sheet is shown from the child fragment manager with no tag.
            bottomSheet.show(fragment.childFragmentManager, null)
        }
    }
}
