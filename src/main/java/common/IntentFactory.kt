package common

import android.content.Context
import android.content.Intent
import android.net.Uri

/**
 * Intents for a link string: a web address opens in the in-app web screen, any other uri (an app
 * scheme) goes out as a VIEW intent.
 */
object IntentFactory {
    @JvmStatic
    fun createIntent(context: Context, link: String): Intent =
        if (link.startsWith("http://") || link.startsWith("https://")) {
            WebIntentFactory.newIntent(context, null, link)
        } else {
            Intent(Intent.ACTION_VIEW, Uri.parse(link))
        }
}
