/*
 * Fits the text's one-line width to the view's inner width. Size limits are read from styled
 * attributes once at construction. After a text change or width change, a one-shot pre-draw
 * callback waits for layout, binary-searches a size between the limits on a scratch paint, and
 * applies it in pixels.
 */
package o

import android.content.Context
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import com.torlavia.stockplus.R

import androidx.appcompat.widget.AppCompatTextView
import androidx.core.view.OneShotPreDrawListener

import kotlin.math.max

/**
 * 뷰의 너비에 맞도록 텍스트의 크기 조정하는 TextView
 *
 * @param context Context Provides a handle to the application-specific resources
 * @param attrs The attributes of the XML tag that is inflating the view
 * @param defStyle defStyle
 */
class AutoSizeTextView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyle: Int = R.attr.autoSizeTextViewStyle) : AppCompatTextView(context, attrs, defStyle) {
    /**
     * Lower bound in pixels, 4 px if the attribute is absent; it is also the result when nothing
     * fits.
     */
    private var minTextSize = 0f
    /**
     * Upper bound in pixels, defaulting to the text size the view had when init ran; if it is not
     * above minTextSize the loop never runs and minTextSize is applied.
     */
    private var maxTextSize = 0f
    private val textPaint = TextPaint()

    init {
        val aArray = context.obtainStyledAttributes(attrs, R.styleable.AutoSizeTextView, defStyle, 0)
        minTextSize =
            aArray.getDimension(R.styleable.AutoSizeTextView_minTextSize, 4f)
        maxTextSize =
            aArray.getDimension(R.styleable.AutoSizeTextView_maxTextSize, textSize)
        aArray.recycle()
    }

    override fun onTextChanged(text: CharSequence, start: Int, lengthBefore: Int, lengthAfter: Int) {
        super.onTextChanged(text, start, lengthBefore, lengthAfter)
        // Deferred until just before the next draw so width reflects the new layout; empty text or
        // zero width leave the size unchanged.
        OneShotPreDrawListener.add(this) {
            val str = this.text.toString()
            val viewWidth = this.width

            if (viewWidth > 0) {
                if (str.isNullOrEmpty()) {
                    return@add
                }

                var upperTextSize = maxTextSize
                var lowerTextSize = minTextSize

                // If padding exceeds the width the clamp gives 0, every trial counts as too wide,
                // and the result drops to minTextSize.
                val targetWidth = viewWidth - paddingLeft - paddingRight
                // 안전을 위하여 음수 방지
                val availableWidth = max(0, targetWidth)

                // The scratch paint takes the view's typeface and settings, so measured widths
                // match what is drawn without changing the view's paint during trials.
                textPaint.set(paint)

                // 최대/최소 크기의 차이가 0.1f 이하가 될 때까지 이진 탐색으로 너비에 맞는 크기를 찾음
                while ((upperTextSize - lowerTextSize) > 0.1f) {
                    val midTextSize = (upperTextSize + lowerTextSize) / 2

                    textPaint.textSize = midTextSize

                    // A width equal to the space counts as too wide, so lowerTextSize is either
                    // minTextSize or a size that measured strictly narrower.
                    if (textPaint.measureText(str) >= availableWidth) {
                        upperTextSize = midTextSize
                    } else {
                        lowerTextSize = midTextSize
                    }
                }

                // Example: limits 4 and 20, 100px free, text 8px wide per size unit. Trials run 12
                // fits, 16, 14, 13 and 12.5 (exactly 100) are too wide, then 12.25, 12.375 and
                // 12.4375 fit; the gap of 0.0625 ends the loop and 12.4375 is applied.
                this.setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerTextSize)
            }
        }
    }

    /**
     * Runs the same search only when the width changes; height-only changes are ignored.
     */
    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        if (w != oldw) {
            OneShotPreDrawListener.add(this) {
                val str = this.text.toString()
                val viewWidth = this.width

                if (viewWidth > 0) {
                    if (str.isNullOrEmpty()) {
                        return@add
                    }

                    var upperTextSize = maxTextSize
                    var lowerTextSize = minTextSize

                    val targetWidth = viewWidth - paddingLeft - paddingRight
                    // 안전을 위하여 음수 방지
                    val availableWidth = max(0, targetWidth)

                    textPaint.set(paint)

                    // 최대/최소 크기의 차이가 0.1f 이하가 될 때까지 이진 탐색으로 너비에 맞는 크기를 찾음
                    while ((upperTextSize - lowerTextSize) > 0.1f) {
                        val midTextSize = (upperTextSize + lowerTextSize) / 2

                        textPaint.textSize = midTextSize

                        if (textPaint.measureText(str) >= availableWidth) {
                            upperTextSize = midTextSize
                        } else {
                            lowerTextSize = midTextSize
                        }
                    }

                    this.setTextSize(TypedValue.COMPLEX_UNIT_PX, lowerTextSize)
                }
            }
        }
    }
}
