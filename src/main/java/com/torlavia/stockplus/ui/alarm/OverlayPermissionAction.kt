/*
 * Logs the overlay permission button click to analytics, then opens the system screen for granting
 * draw-over-other-apps permission to this app.
 */
package com.torlavia.stockplus.ui.alarm

import android.content.Intent
import android.net.Uri
import android.provider.Settings

internal class OverlayPermissionAction(
    private val activity: AlarmModifyActivity,
) : () -> Unit {

    override fun invoke() = activity.run {
        amplitudeTracker.logEvent(
            eventName = "권한허용하기_클릭",
            source = "다른앱위에표시",
            screen = "지정가알림_등록",
        )

        val intent = Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION)

        //  "package:$packageName" 형태로 URI 구성
        intent.data = Uri.parse("package:$packageName")
        // The launcher delivers the settings result back to the activity.
        overlayPermissionLauncher.launch(intent)
    }
}
