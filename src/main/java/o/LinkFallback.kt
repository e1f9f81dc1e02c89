package o

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import app.PlayStoreLauncher

/**
 * Where a link that the app could not (or should not) open itself goes instead:
 * [OPEN_IN_BROWSER] opens the target address with the system (a browser or the store), and
 * [OPEN_STORE_PAGE] opens the app's store page.
 */
object LinkFallback {
    const val OPEN_IN_BROWSER = 2
    const val OPEN_STORE_PAGE = 3

    @JvmStatic
    fun report(target: String?, type: Int) {
        when (type) {
            OPEN_IN_BROWSER -> {
                if (target.isNullOrBlank()) return
                val context = ContextProvider.getContext() ?: return
                try {
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, Uri.parse(target.trim())).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                } catch (e: ActivityNotFoundException) {
                    // No app takes the address; nothing else to fall back to.
                }
            }
            OPEN_STORE_PAGE -> if (target.isNullOrBlank()) PlayStoreLauncher.openAppPage() else PlayStoreLauncher.openAppPage(target)
        }
    }
}
