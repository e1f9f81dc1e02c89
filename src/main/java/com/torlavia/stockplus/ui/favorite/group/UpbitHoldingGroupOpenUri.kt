package com.torlavia.stockplus.ui.favorite.group

import android.content.Context
import android.content.Intent
import android.net.Uri

import common.SchemeToIntent as AppLinkResolver

// Starts the intent resolved for the uri; when none is resolved, falls back to a plain ACTION_VIEW.
suspend fun openUri(context: Context, uri: Uri) {
    val intent = AppLinkResolver.resolveSuspend(context, uri) ?: run {
        // Launch failures, such as no handler for the uri, are swallowed silently.
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: Exception) {
        }
        // Returns from openUri itself, so the fallback never reaches the second startActivity
        // below.
        return
    }

    try {
        context.startActivity(intent)
    } catch (e: Exception) {
    }
}
