package com.torlavia.stockplus.ui.cs

import android.content.Context
import android.content.Intent
import android.net.Uri
import realtime.UriIntentResolver

// Opens the resolved intent, or falls back to a plain VIEW intent for the uri when none is resolved.
internal suspend fun openCallCenterUri(context: Context, uri: Uri) {
    val intent = UriIntentResolver.resolver.resolveSuspend(context, uri)
    if (intent != null) {
        // Any failure to start the activity, such as no app handling the intent, is swallowed, so
        // callers never see an exception.
        try {
            context.startActivity(intent)
        } catch (e: Exception) {
        }
    } else {
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
        }
    }
}
