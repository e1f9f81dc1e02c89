/*
 * Outlines each child's horizontal span across the full layout height after the children draw,
 * then redraws the selected child's frame in its own color. setSelectedPosition keeps
 * selectedPosition and the children's selected states in step, notifies the listener and
 * invalidates to trigger that redraw. Colors and stroke width come from styled attributes.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.util.AttributeSet
import android.widget.LinearLayout
import androidx.core.view.children

class DividerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val dividerPaint = Paint().apply { style = Paint.Style.FILL }
    private val rect = Rect()
    private var listener: OnSelectedPositionChangeListener? = null
    private var dividerColor = Color.GRAY
    private var selectedDividerColor = Color.BLACK
    private var dividerWidth = 1
    /**
     * -1 means no selection; otherwise it holds a child index that was in range when set.
     */
    private var selectedPosition = -1

    fun interface OnSelectedPositionChangeListener {
        fun onSelectedPositionChanged(position: Int)
    }

    init {
        // Indices 0, 1 and 2 supply the normal color, the selected color and the stroke width in
        // pixels; absent ones keep the field defaults.
        with(context.obtainStyledAttributes(attrs, com.torlavia.stockplus.R.styleable.DividerLayout, defStyleAttr, 0)) {
            dividerColor = getColor(0, dividerColor)
            selectedDividerColor = getColor(1, selectedDividerColor)
            dividerWidth = getDimensionPixelSize(2, dividerWidth)
            dividerPaint.strokeWidth = dividerWidth.toFloat()
            recycle()
        }
    }

    fun setSelectedPosition(position: Int) {
        // Out-of-range input clears the selection: with three children, 3 or -2 becomes -1, and
        // getChildAt(-1) returns null, so the safe calls skip it.
        val resolvedPosition = if (position < 0 || position >= childCount) -1 else position
        getChildAt(selectedPosition)?.isSelected = false
        getChildAt(resolvedPosition)?.isSelected = true
        selectedPosition = resolvedPosition
        // The listener fires on every call, even when the position is unchanged.
        listener?.onSelectedPositionChanged(resolvedPosition)
        invalidate()
    }

    fun setOnChangeSelectedPositionListener(listener: OnSelectedPositionChangeListener) {
        this.listener = listener
    }

    override fun dispatchDraw(canvas: Canvas) {
        // Frames are drawn after the children so they sit on top of child content.
        super.dispatchDraw(canvas)
        // Inner edges reach half a stroke past the child: a width of 4 gives 2px, so neighbouring
        // frames overlap at shared edges while the outer edges of the first and last children stay
        // at their bounds.
        val borderSize = dividerWidth / 2
        rect.top = borderSize
        rect.bottom = height - borderSize

        dividerPaint.color = dividerColor
        children.forEachIndexed { index, view ->
            val paddingLeft = if (index > 0) borderSize else 0
            val paddingRight = if (index < childCount - 1) borderSize else 0
            drawDivider(canvas, view.left - paddingLeft, view.right + paddingRight, height)
        }

        // The selected child's frame is drawn again on top in the selected color.
        if (selectedPosition >= 0) {
            val selectedView = getChildAt(selectedPosition)
            val paddingLeft = if (selectedPosition > 0) borderSize else 0
            val paddingRight = if (selectedPosition < childCount - 1) borderSize else 0
            selectedView?.let {
                dividerPaint.color = selectedDividerColor
                drawDivider(canvas, it.left - paddingLeft, it.right + paddingRight, height)
            }
        }
    }

    // Draws the top, bottom, left and right edges of a frame spanning left..right and 0..y.
    private fun drawDivider(canvas: Canvas, left: Int, right: Int, y: Int) {
        rect.left = left
        rect.right = right
        rect.top = 0
        rect.bottom = dividerWidth
        canvas.drawRect(rect, dividerPaint)
        rect.top = y - dividerWidth
        rect.bottom = y
        canvas.drawRect(rect, dividerPaint)

        // Vertical edges are inset inside left..right, so the frame's outer bounds match the given
        // span.
        rect.top = 0
        rect.bottom = y
        rect.left = left
        rect.right = left + dividerWidth
        canvas.drawRect(rect, dividerPaint)
        rect.left = right - dividerWidth
        rect.right = right
        canvas.drawRect(rect, dividerPaint)
    }
}
