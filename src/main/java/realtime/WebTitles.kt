package realtime

import android.net.Uri

/**
 * The title a web page is shown with before the page sets its own: the page's host, or none for
 * an address without one.
 */
object WebTitles {

    @JvmStatic
    fun titleOf(url: String): String? = runCatching { Uri.parse(url).host }.getOrNull()
}
