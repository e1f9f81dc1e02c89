/*
 * Adapts a Boolean callback so that a false value hands the stored launcher and context to
 * CategoryScreen's LAUNCH_SETTINGS, while a true value does nothing.
 */
package o

import android.content.Context
import android.content.Intent

import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult

internal class ActivityResultLambda(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context
) : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
        if (!value) {
            CategoryScreen.`LAUNCH_SETTINGS$components_ui_release`(launcher, context)
        }
    }
}
