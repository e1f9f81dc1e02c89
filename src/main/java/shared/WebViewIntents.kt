package shared

import android.content.Context
import android.content.Intent
import common.WebIntentFactory

/** Intents for the in-app web screen under the names the agreement sheet uses. */
object WebViewIntents {
    /** The web screen showing [url] under [title]; a term without a url has no detail to show. */
    @JvmStatic
    fun newIntent(context: Context, title: String?, url: String?): Intent =
        WebIntentFactory.newIntent(context, title, requireNotNull(url) { "WebViewIntents.newIntent: no url" })
}
