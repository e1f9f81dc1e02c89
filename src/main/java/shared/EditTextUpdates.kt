package shared

import android.widget.EditText

/**
 * Replaces the field's text (null empties it) and keeps the cursor at the end, so text set from
 * the state reads as if it had been typed.
 */
fun EditText.updateText(text: String?) {
    val value = text.orEmpty()
    setText(value)
    setSelection(value.length)
}
