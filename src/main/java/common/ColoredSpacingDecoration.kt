package common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Item spacing whose size [offsets] decides per adapter position, with the gaps painted in
 * [color] (the gap above each item, set through rect.top, is filled across the list's width).
 */
class ColoredSpacingDecoration(
    color: Int,
    private val offsets: (Rect, View, Int) -> Unit,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = color }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        offsets(outRect, view, position)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val rect = Rect()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            rect.setEmpty()
            offsets(rect, child, position)
            if (rect.top > 0) {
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
}
