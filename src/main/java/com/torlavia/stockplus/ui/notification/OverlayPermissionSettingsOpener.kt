/*
 * Logs a click event, then opens the system screen for managing the overlay permission through the
 * fragment's overlayPermissionLauncher rather than startActivity.
 */
package com.torlavia.stockplus.ui.notification

import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class OverlayPermissionSettingsOpener(
    private val fragment: StockNotificationSettingFragment,
) : () -> Unit {

    override fun invoke() {
        val tracker = fragment.amplitudeTracker
        tracker.logEvent(
            "권한허용하기_클릭",
            "다른앱위에표시",
            "지정가도달팝업_스위치",
        )
        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION).apply {
            // The package: URI points the settings screen at this app instead of the list of all
            // apps.
            data = Uri.parse("package:${fragment.requireContext().packageName}")
        }
        fragment.overlayPermissionLauncher.launch(intent)
    }
}
