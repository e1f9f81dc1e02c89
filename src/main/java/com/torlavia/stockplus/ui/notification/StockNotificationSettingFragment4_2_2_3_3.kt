/*
 * Sends the user to the system screen for letting this app draw over other apps, by launching it
 * through the fragment's overlayPermissionLauncher.
 */
package com.torlavia.stockplus.ui.notification

import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class StockNotificationSettingFragment4_2_2_3_3(
    private val fragment: StockNotificationSettingFragment,
) : Function0<Unit> {
    override fun invoke() = fragment.openOverlaySettings()

    private fun StockNotificationSettingFragment.openOverlaySettings() {
        overlayPermissionLauncher.launch(
            Intent(
                Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                Uri.parse("package:${requireContext().packageName}"),
            ),
        )
    }
}
