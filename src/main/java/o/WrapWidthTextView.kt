/*
 * Measures the text view in the usual way. Unless the width is EXACTLY, it then measures again
 * with an AT_MOST width equal to the widest line plus the compound paddings.
 */
package o

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import kotlin.math.ceil

/**
 * Text view that shrinks its width to the widest laid-out line when the width is not fixed.
 */
class WrapWidthTextView : AppCompatTextView {
    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val widthMode = MeasureSpec.getMode(widthMeasureSpec)
        // An EXACTLY width is kept as it is.
        if (widthMode == MeasureSpec.EXACTLY) return
        // Without a layout, the first measurement stands.
        layout?.let {
            // With no lines, the text width is 0, so only the paddings remain.
            val maxTextWidth = ((0 ..< it.lineCount).maxOfOrNull { line -> it.getLineWidth(line) } ?: 0f).let { width ->
                ceil(width).toInt()
            }
            val newWidth = compoundPaddingLeft + maxTextWidth + compoundPaddingRight
            if (newWidth >= measuredWidth) return
            super.onMeasure(
                MeasureSpec.makeMeasureSpec(newWidth, MeasureSpec.AT_MOST),
                heightMeasureSpec,
            )
        }
    }
}
