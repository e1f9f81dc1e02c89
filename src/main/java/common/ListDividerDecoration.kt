package common

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spaces a list's rows by the offsets the caller gives for each position, and paints those gaps:
 * the gap above a row in the style's background colour, the gap below it in its line colour.
 */
class ListDividerDecoration(
    private val getItemOffsets: (outRect: Rect, view: View, position: Int) -> Unit,
    private val onPaint: (style: Style, position: Int) -> Unit = { _, _ -> },
) : RecyclerView.ItemDecoration() {

    /** One colour for every gap. */
    constructor(color: Int, getItemOffsets: (outRect: Rect, view: View, position: Int) -> Unit) :
        this(getItemOffsets, { style, _ ->
            style.backgroundColor = color
            style.lineColor = color
        })

    /** The colours of one row's gaps; transparent until the caller sets them. */
    class Style {
        var backgroundColor: Int = Color.TRANSPARENT
        var lineColor: Int = Color.TRANSPARENT

        /** [lineColor] under the lock-screen list's name. */
        var dividerColor: Int
            get() = lineColor
            set(value) {
                lineColor = value
            }
    }

    private val paint = Paint()
    private val offsets = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) {
            getItemOffsets(outRect, view, position)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (index in 0 until parent.childCount) {
            val child = parent.getChildAt(index)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            offsets.setEmpty()
            getItemOffsets(offsets, child, position)
            val style = Style()
            onPaint(style, position)
            val top = child.top + child.translationY
            val bottom = child.bottom + child.translationY
            if (offsets.top > 0) {
                paint.color = style.backgroundColor
                c.drawRect(left, top - offsets.top, right, top, paint)
            }
            if (offsets.bottom > 0) {
                paint.color = style.lineColor
                c.drawRect(left, bottom, right, bottom + offsets.bottom, paint)
            }
        }
    }
}
