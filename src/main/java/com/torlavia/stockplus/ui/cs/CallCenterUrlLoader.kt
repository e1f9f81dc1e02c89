/*
 * Fetches the call center URL, parses it, and opens it in the app-wide scope rather than the
 * calling coroutine.
 */
package com.torlavia.stockplus.ui.cs

import android.content.Context
import android.net.Uri
import com.torlavia.stockplus.KSApp
import kotlinx.coroutines.launch

internal suspend fun CallCenterActivity.loadCallCenterUrl() {
    // A null URL ends the load without opening anything.
    val callCenterUrl = fetchCallCenterUrl() ?: return

    val context: Context = this@loadCallCenterUrl
    val parsedUri = Uri.parse(callCenterUrl)

    KSApp.instance().scope.launch {
        openCallCenterUri(context, parsedUri)
    }
}
