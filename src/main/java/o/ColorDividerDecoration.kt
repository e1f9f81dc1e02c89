package o

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * A divider in one colour: [offsets] sets each row's gaps (as getItemOffsets does) and the gaps are
 * filled with [color].
 */
class ColorDividerDecoration(
    @ColorInt color: Int,
    private val offsets: (outRect: Rect, view: View, parent: RecyclerView) -> Unit,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }
    private val gap = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        offsets(outRect, view, parent)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            gap.setEmpty()
            offsets(gap, child, parent)
            val left = child.left.toFloat()
            val right = child.right.toFloat()
            if (gap.top > 0) c.drawRect(left, (child.top - gap.top).toFloat(), right, child.top.toFloat(), paint)
            if (gap.bottom > 0) c.drawRect(left, child.bottom.toFloat(), right, (child.bottom + gap.bottom).toFloat(), paint)
        }
    }
}
