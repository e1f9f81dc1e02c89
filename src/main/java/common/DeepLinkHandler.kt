package common

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Opens app links (the trading module's stockplustrade:// links among them) with the system,
 * handing along the current security check value. Throws ActivityNotFoundException when no app
 * takes the link, so the caller can offer the install.
 */
object DeepLinkHandler {
    const val EXTRA_SECURITY_VALUE = "security_value"

    @JvmStatic
    fun open(context: Context, uri: Uri, securityValue: String?) {
        val intent = Intent(Intent.ACTION_VIEW, uri)
        if (securityValue != null) intent.putExtra(EXTRA_SECURITY_VALUE, securityValue)
        if (context !is Activity) intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /** Opens [link] when one is given, handing along [securityValue]; see [open]. */
    @JvmStatic
    fun handle(context: Context, link: String?, securityValue: String?) {
        if (!link.isNullOrEmpty()) open(context, Uri.parse(link), securityValue)
    }
}
