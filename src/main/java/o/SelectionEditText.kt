/*
 * Extends AppCompatEditText so that each selection change, after the base class handles it, is
 * passed to every listener in the public listeners list in the order they were added. Callers
 * register by adding to that list.
 */
package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatEditText

class SelectionEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : AppCompatEditText(context, attrs) {

    interface OnSelectionChangedListener {
        fun onSelectionChanged(selStart: Int, selEnd: Int)
    }

    val listeners = mutableListOf<OnSelectionChangedListener>()

    override fun onSelectionChanged(selStart: Int, selEnd: Int) {
        super.onSelectionChanged(selStart, selEnd)

        if (notifyEnabled) {
            listeners.forEach { it.onSelectionChanged(selStart, selEnd) }
        }
    }

    private var notifyEnabled = true
}
