package common

import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a line above each row that [hasDivider] accepts (given the row view, its adapter position
 * and the list). [style] sets the line's colour and height per position; the line is 1 px and
 * transparent until styled.
 */
class DividerDecoration(
    private val hasDivider: (view: View, position: Int, parent: RecyclerView) -> Boolean,
    private val style: (divider: Divider, position: Int) -> Unit = { _, _ -> },
) : RecyclerView.ItemDecoration() {

    /** One row's divider: its colour and its height in pixels. */
    class Divider {
        var dividerColor: Int = Color.TRANSPARENT
        var dividerHeight: Int = 1
    }

    private val paint = Paint()
    private val divider = Divider()

    private fun styled(position: Int): Divider {
        divider.dividerColor = Color.TRANSPARENT
        divider.dividerHeight = 1
        style(divider, position)
        return divider
    }

    override fun getItemOffsets(outRect: android.graphics.Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION || !hasDivider(view, position, parent)) {
            outRect.setEmpty()
            return
        }
        outRect.set(0, styled(position).dividerHeight, 0, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft
        val right = parent.width - parent.paddingRight
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !hasDivider(child, position, parent)) continue
            val line = styled(position)
            paint.color = line.dividerColor
            val bottom = child.top + child.translationY.toInt()
            canvas.drawRect(left.toFloat(), (bottom - line.dividerHeight).toFloat(), right.toFloat(), bottom.toFloat(), paint)
        }
    }
}
