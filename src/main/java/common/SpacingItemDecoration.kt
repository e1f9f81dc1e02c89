package common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An item decoration whose offsets and drawing the screen gives: [offsets] sets the gaps of the
 * row at an adapter position, [draw] paints under the rows.
 */
class SpacingItemDecoration(
    private val offsets: (outRect: Rect, view: View, position: Int) -> Unit,
    private val draw: (canvas: Canvas, parent: RecyclerView) -> Unit,
) : RecyclerView.ItemDecoration() {

    /**
     * The gaps [offsets] sets, painted in [color] beside each row (a color of 0 leaves them
     * transparent).
     */
    constructor(color: Int, offsets: (outRect: Rect, view: View, position: Int) -> Unit) : this(
        offsets,
        { canvas, parent -> if (color != 0) paintGaps(canvas, parent, color, offsets) },
    )

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        offsets(outRect, view, position)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) = draw(c, parent)

    private companion object {
        fun paintGaps(
            canvas: Canvas,
            parent: RecyclerView,
            color: Int,
            offsets: (outRect: Rect, view: View, position: Int) -> Unit,
        ) {
            val paint = Paint().apply { this.color = color }
            val gap = Rect()
            for (i in 0 until parent.childCount) {
                val child = parent.getChildAt(i)
                val position = parent.getChildAdapterPosition(child)
                if (position == RecyclerView.NO_POSITION) continue
                gap.setEmpty()
                offsets(gap, child, position)
                val left = child.left.toFloat()
                val top = child.top.toFloat()
                val right = child.right.toFloat()
                val bottom = child.bottom.toFloat()
                if (gap.top > 0) canvas.drawRect(left - gap.left, top - gap.top, right + gap.right, top, paint)
                if (gap.bottom > 0) canvas.drawRect(left - gap.left, bottom, right + gap.right, bottom + gap.bottom, paint)
                if (gap.left > 0) canvas.drawRect(left - gap.left, top, left, bottom, paint)
                if (gap.right > 0) canvas.drawRect(right, top, right + gap.right, bottom, paint)
            }
        }
    }
}
