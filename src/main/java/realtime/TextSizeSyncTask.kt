package realtime

import android.text.TextWatcher
import android.util.TypedValue
import android.widget.EditText
import android.widget.TextView

/**
 * Posted after each edit: copies the text size that the hidden auto-size mirror worked out for
 * the new text onto the edit text.
 */
class TextSizeSyncTask(
    private val text: CharSequence?,
    private val watcher: TextWatcher,
    private val mirror: TextView,
    private val editText: EditText,
) : Runnable {
    override fun run() {
        editText.setTextSize(TypedValue.COMPLEX_UNIT_PX, mirror.textSize)
    }
}
