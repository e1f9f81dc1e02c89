package app

import android.content.Context
import android.net.Uri
import common.DeepLinkHandler

/** Launches an app link from a screen; see [DeepLinkHandler.open]. */
object DeepLinkLauncher {
    @JvmStatic
    fun launch(context: Context, uri: Uri, securityValue: String?) = DeepLinkHandler.open(context, uri, securityValue)
}
