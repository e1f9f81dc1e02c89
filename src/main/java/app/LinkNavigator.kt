package app

import android.content.Intent
import android.net.Uri
import com.torlavia.stockplus.KSApp

/** Opens a link a feature module hands the app; a null or empty link opens nothing. */
object LinkNavigator {
    fun navigate(link: String?) {
        if (link.isNullOrEmpty()) return
        KSApp.appContext().startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(link)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
