/*
 * Makes a clickable text span that opens its url through a view intent and draws the link in the
 * decrease color with no underline.
 */
package app

import android.content.Intent
import android.net.Uri
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.torlavia.stockplus.R
import o.ContextProvider as ContextHolder

class LinkSpan(val url: String?) : ClickableSpan() {
    // Links without a scheme are opened as https
    private val resolvedUrl: String? =
        if (url != null && !Regex("https?://.*").matches(url)) "https://$url" else url

    /**
     * A null url opens nothing.
     */
    override fun onClick(widget: View) {
        val target = resolvedUrl ?: return
        widget.context.startActivity(
            Intent(Intent.ACTION_VIEW, Uri.parse(target))
        )
    }

    override fun updateDrawState(ds: TextPaint) {
        val context = ContextHolder.getContext()
        // With no context available, the link color falls back to 0.
        ds.linkColor = if (context == null) 0 else ContextCompat.getColor(context, R.color.decrease)

        super.updateDrawState(ds)
        // The superclass sets the paint color from linkColor and turns the underline on, so the
        // underline is switched off only after that call.
        ds.isUnderlineText = false
    }
}
