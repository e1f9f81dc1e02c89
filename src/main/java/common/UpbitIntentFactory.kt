package common

import android.content.Context
import android.content.Intent
import android.net.Uri
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/** Builds the intent that opens an Upbit link in the installed app. */
object UpbitIntentFactory {

    /**
     * A view intent for [uri] when an installed app handles it (looked up off the main thread);
     * null when none does.
     */
    suspend fun createIntent(context: Context, uri: Uri): Intent? = withContext(Dispatchers.IO) {
        val intent = Intent(Intent.ACTION_VIEW, uri).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        intent.takeIf { it.resolveActivity(context.packageManager) != null }
    }
}
