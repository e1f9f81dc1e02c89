package o

import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentManager

/**
 * Opens one of the app's own scheme links (a banner's "ustockplus://..." scheme) as a VIEW intent
 * kept inside this app, where the deep link screen routes it; a link nothing in the app handles
 * goes out to any app that does.
 */
object DeepLinkOpener {
    @JvmStatic
    fun handle(context: Context, fragmentManager: FragmentManager, uri: Uri) {
        val intent = Intent(Intent.ACTION_VIEW, uri).setPackage(context.packageName)
        if (intent.resolveActivity(context.packageManager) != null) {
            context.startActivity(intent)
            return
        }
        try {
            context.startActivity(Intent(Intent.ACTION_VIEW, uri))
        } catch (e: ActivityNotFoundException) {
            // No app takes the link: nothing opens.
        }
    }
}
