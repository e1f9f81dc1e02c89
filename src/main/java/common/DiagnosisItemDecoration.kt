package common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gaps above the diagnosis rows: [offsets] sets the gap of the row at an adapter position, and
 * [paintFor] colors the paint the gap above that row is filled with.
 */
class DiagnosisItemDecoration(
    private val offsets: (outRect: Rect, view: View, position: Int) -> Unit,
    private val paintFor: (paint: Paint, position: Int) -> Unit,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()
    private val gap = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        offsets(outRect, view, position)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            gap.setEmpty()
            if (position != RecyclerView.NO_POSITION) offsets(gap, child, position)
            if (gap.top <= 0) continue
            paintFor(paint, position)
            c.drawRect(
                parent.paddingLeft.toFloat(),
                (child.top - gap.top).toFloat(),
                (parent.width - parent.paddingRight).toFloat(),
                child.top.toFloat(),
                paint,
            )
        }
    }
}
