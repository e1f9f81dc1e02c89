package common

import android.content.Context
import android.net.Uri
import javax.inject.Inject

/** Opens the app's routes (deep links) the server hands to a screen. */
class RouteResolver @Inject constructor() {
    /** Opens [url] as a deep link; a blank url does nothing. */
    fun open(context: Context, url: String?) {
        if (url.isNullOrBlank()) return
        DeepLinkHandler.open(context, Uri.parse(url), null)
    }
}
