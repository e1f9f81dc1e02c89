package app

import android.content.Intent
import com.torlavia.stockplus.KSApp

/** Shares a link through the system share sheet: the title as subject, the text with the link. */
object ShareHelper {
    fun share(title: String, content: String, imageURL: String?, linkURL: String?) {
        val text = listOfNotNull(content, linkURL).joinToString("\n")
        val intent = Intent(Intent.ACTION_SEND).apply {
            type = "text/plain"
            putExtra(Intent.EXTRA_SUBJECT, title)
            putExtra(Intent.EXTRA_TEXT, text)
        }
        KSApp.appContext().startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
