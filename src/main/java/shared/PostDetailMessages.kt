package shared

import android.content.Context
import android.graphics.Color
import android.text.Spannable
import android.text.style.ForegroundColorSpan
import androidx.fragment.app.FragmentManager
import com.torlavia.stockplus.R
import com.torlavia.stockplus.core.common.dialog.CommonPopupDialogFragment

/** Shows a short message over the screen. */
fun Context.showMessage(message: CharSequence?) {
    if (!message.isNullOrEmpty()) MessageHelper.showMessage(this, message)
}

/** An error popup: the title, the message with its detail under it, and a close button. */
fun Context.showErrorDialog(fragmentManager: FragmentManager, title: String?, message: String, detail: String?) {
    CommonPopupDialogFragment.newInstance(
        title.orEmpty(),
        listOfNotNull(message, detail?.takeIf { it.isNotEmpty() }).joinToString("\n"),
        getString(R.string.close),
    ).show(fragmentManager, null)
}

/** Marks the parts of an input the server rejected. */
object EditorSpans {
    /** Colours every occurrence of [highlight] in [text] red, replacing earlier marks. */
    fun update(text: Spannable, highlight: String) {
        text.getSpans(0, text.length, RejectedSpan::class.java).forEach { text.removeSpan(it) }
        if (highlight.isEmpty()) return
        var start = text.indexOf(highlight)
        while (start >= 0) {
            text.setSpan(RejectedSpan(), start, start + highlight.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            start = text.indexOf(highlight, start + highlight.length)
        }
    }

    private class RejectedSpan : ForegroundColorSpan(Color.RED)
}
