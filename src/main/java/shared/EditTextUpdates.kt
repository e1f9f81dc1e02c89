package shared

import android.widget.EditText
import android.widget.TextView

/**
 * Replaces the field's text (null empties it); an editable field keeps the cursor at the end, so
 * text set from the state reads as if it had been typed.
 */
fun TextView.updateText(text: String?) {
    val value = text.orEmpty()
    setText(value)
    if (this is EditText) setSelection(value.length)
}
