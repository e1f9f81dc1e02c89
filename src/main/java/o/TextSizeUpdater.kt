/*
 * Runnable that sets the edit text's size in pixels: the watcher's fallback size when the text is
 * null or blank, otherwise the text view's current size.
 */
package o

import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView
import realtime.AutoSizeEditTextHelper as TextSizeAdjuster

class TextSizeUpdater(private val text: CharSequence?, private val watcher: TextSizeAdjuster.SizingTextWatcher,
                              private val view: TextView, private val editText: EditText) : Runnable {
    override fun run() {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, when (text.isNullOrBlank()) {
            true -> watcher.fallbackSize
            else -> view.textSize
        })
    }
}
