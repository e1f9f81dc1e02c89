package o

import android.content.Context
import android.content.Intent
import android.provider.Settings
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

/** The category screen's helpers used by its permission flow. */
internal object CategoryScreen {
    /** Opens the system notification settings of this app through [launcher], so the result comes back to the screen. */
    @JvmStatic
    fun `LAUNCH_SETTINGS$components_ui_release`(launcher: ManagedActivityResultLauncher<Intent, ActivityResult>, context: Context) {
        launcher.launch(
            Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS).putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
        )
    }
}
