package realtime

import androidx.fragment.app.FragmentActivity
import o.ActivityResolver

/**
 * Opens a link the server hands to a screen, as ActivityResolver.openLink does.
 */
object UrlRouter {
    fun route(activity: FragmentActivity, url: String) = ActivityResolver.openLink(activity, url)
}
