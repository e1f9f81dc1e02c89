/*
 * Opens a URI through a resolved intent, else through a plain ACTION_VIEW intent.
 */
package com.torlavia.stockplus.ui.favorite.group

import android.content.Context
import android.content.Intent
import android.net.Uri
import realtime.UriIntentResolver

suspend fun openUri(context: Context, uri: Uri) {
    val intent = UriIntentResolver.defaultInstance.resolveSuspend(context, uri)
    // Failures to start either intent are swallowed, so a URI with no handler does nothing.
    if (intent != null) {
        try { context.startActivity(intent) } catch (_: Exception) {}
    } else {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (_: Exception) {
            // ignore
        }
    }
}
