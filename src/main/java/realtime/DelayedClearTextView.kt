/*
 * A text view shows a coloured value and clears it after a delay posted on the main handler.
 * setGoneText decides on each call whether to ignore the input, clear the text at once or show the
 * text and schedule a clear.
 */
package realtime

import android.content.Context
import android.os.Handler
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import common.ChangeColors
import com.torlavia.stockplus.core.model.quotation.Change

class DelayedClearTextView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatTextView(context, attrs, defStyleAttr) {

    private val handler: Handler = Handlers.obtainMainHandler()
    private var lastText: String? = null

    private val clearRunnable = Runnable {
        super.setText("")
    }

    /**
     * This is the number of milliseconds between showing a text and clearing it. It is read each
     * time a new text is posted, so a change takes effect from the next text.
     */
    var goneDelay: Long = 2000

    fun setGoneText(goneText: GoneText?) {
        if (goneText == null) return
        // "NOTHING" leaves the current text alone, "EMPTY" clears it at once
        if (goneText.text == "NOTHING") return
        if (goneText.text == "EMPTY") {
            // This cancels any pending delayed clear, so that it cannot fire later on text set
            // afterwards.
            handler.removeCallbacks(clearRunnable)
            super.setText("")
            return
        }
        // Only a text that differs from the last one shown restarts the cycle. Because the pending
        // clear is removed first, a burst of updates clears goneDelay after the last one: with
        // 2000 ms, updates at 0 and 1500 ms clear at 3500 ms.
        if (lastText == null || lastText != goneText.text) {
            super.setText(goneText.text)
            super.setTextColor(ContextCompat.getColor(context, ChangeColors.colorRes(goneText.change)))
            handler.removeCallbacks(clearRunnable)
            handler.postDelayed(clearRunnable, goneDelay)
            lastText = goneText.text
        }
    }

    data class GoneText(
        val text: String? = null,
        val change: Change = Change.UNKNOWN
    )

    companion object
}
