package common

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.util.TypedValue
import android.widget.EditText

/**
 * Auto-sizing for an [EditText], which the platform's TextView auto-size does not cover: after each
 * text change the largest size from [maxSp] down to [minSp] whose measured text fits the field's
 * inner width is applied.
 */
object AutoSizeTextHelper {

    @JvmStatic
    fun installAutoSizeMirror(editText: EditText, context: Context, minSp: Int, maxSp: Int) {
        val metrics = context.resources.displayMetrics
        editText.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

            override fun afterTextChanged(s: Editable?) {
                val available = editText.width - editText.compoundPaddingLeft - editText.compoundPaddingRight
                // Not laid out yet: nothing to measure against.
                if (available <= 0) return
                val text = s?.toString().orEmpty()
                val paint = android.text.TextPaint(editText.paint)
                var size = maxSp
                while (size > minSp) {
                    paint.textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, size.toFloat(), metrics)
                    if (paint.measureText(text) <= available) break
                    size--
                }
                editText.setTextSize(TypedValue.COMPLEX_UNIT_SP, size.toFloat())
            }
        })
    }
}
