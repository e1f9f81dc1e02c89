/*
 * Opens a URI, using the resolver's intent when it returns one and otherwise a plain view intent.
 */
package com.torlavia.stockplus.ui.main

import android.content.Intent
import android.net.Uri
import realtime.UriIntentResolver

internal suspend fun MainActivity.openUri(uri: Uri) {
    val intent = UriIntentResolver.DEFAULT.resolveIntent(this@openUri, uri, true) ?: Intent(Intent.ACTION_VIEW, uri)
    startActivity(intent)
}
