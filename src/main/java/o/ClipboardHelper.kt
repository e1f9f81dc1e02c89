/*
 * Puts HTML on the system clipboard as plain text, rendering the markup through HtmlCompat and
 * reaching the clipboard service via the application-wide context.
 */
package o

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context

import androidx.core.text.HtmlCompat

import com.torlavia.stockplus.KSApp

class ClipboardHelper {
    companion object {
        fun copyToClipboard(label: String, html: String) {
            val clipboard =
                KSApp.appContext.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
            // Turn line breaks into <br> so they survive the HTML-to-text conversion
            val text = html.replace("(\\r)?\\n".toRegex(), "<br>")
            // The clip holds only the rendered text, so tags are dropped; for example
            // "a<b>b</b>\nc" becomes "ab", a newline, then "c".
            val clip = ClipData.newPlainText(
                label,
                HtmlCompat.fromHtml(text, HtmlCompat.FROM_HTML_MODE_LEGACY).toString()
            )
            clipboard.setPrimaryClip(clip)
        }
    }
}
