package common

import android.content.Context
import android.content.Intent
import app.WebViewActivity

/** Intents for the in-app web screen, showing a url under a title. */
object WebIntentFactory {
    @JvmStatic
    fun newIntent(context: Context, title: String?, url: String): Intent =
        WebViewActivity.createIntent(context, url, title?.takeIf { it.isNotEmpty() })

    /** The web screen takes no options besides the url and title; the two flags (false at every caller) are not read. */
    @JvmStatic
    fun create(context: Context, title: String?, url: String, flag: Boolean, otherFlag: Boolean): Intent =
        newIntent(context, title, url)
}
