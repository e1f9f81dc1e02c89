package com.torlavia.stockplus.ui.plusfriend.detail

import android.content.Context
import android.content.Intent
import android.net.Uri
import links.LinkIntentResolver

internal class PlusFriendDetailActivity {

    // Starts the intent resolved for the uri; without one, falls back to a plain VIEW intent.
    private suspend fun openUri(context: Context, uri: Uri) {
        val link = LinkIntentResolver.resolveSuspend(context, uri)

        if (link != null) {
            try {
                // A failure to start the resolved intent is swallowed, so no VIEW fallback runs
                // after it and the call returns with nothing opened.
                context.startActivity(link)
            } catch (e: Exception) {
            }
        } else {
            try {
                // startActivity throws ActivityNotFoundException when no app handles the uri; it
                // is swallowed here.
                context.startActivity(Intent(Intent.ACTION_VIEW, uri))
            } catch (e: Exception) {
            }
        }
    }
}
