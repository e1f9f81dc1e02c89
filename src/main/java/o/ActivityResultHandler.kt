package o

import android.content.Context
import android.content.Intent
import androidx.activity.compose.ManagedActivityResultLauncher
import androidx.activity.result.ActivityResult
import java.io.Serializable
import kotlin.Pair

/**
 * Lambda handler that passes a key/value pair, together with the activity result
 * launcher and the context, on to [PagerScreen.launchWithExtra].
 */
internal class ActivityResultHandler(
    private val launcher: ManagedActivityResultLauncher<Intent, ActivityResult>,
    private val context: Context
) : (Pair<String, out Serializable>) -> Unit {
    override fun invoke(activityResultPair: Pair<String, out Serializable>) {
        PagerScreen.launchWithExtra(launcher, context, activityResultPair)
    }
}
