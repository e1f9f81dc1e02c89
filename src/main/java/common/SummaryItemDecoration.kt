package common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item spacing whose size [offsetProvider] decides per adapter position (the gap above an item,
 * set through rect.top), painted in the color [colorProvider] sets on the paint for that position.
 */
class SummaryItemDecoration(
    private val offsetProvider: (Rect, View, Int) -> Unit,
    private val colorProvider: (Paint, Int) -> Unit,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        offsetProvider(outRect, view, position)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val rect = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            rect.setEmpty()
            offsetProvider(rect, child, position)
            if (rect.top <= 0) continue
            colorProvider(paint, position)
            val bottom = child.top - ((child.layoutParams as? RecyclerView.LayoutParams)?.topMargin ?: 0)
            c.drawRect(
                parent.paddingLeft.toFloat(),
                (bottom - rect.top).toFloat(),
                (parent.width - parent.paddingRight).toFloat(),
                bottom.toFloat(),
                paint
            )
        }
    }
}
