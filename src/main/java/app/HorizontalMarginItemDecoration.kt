package app

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.annotation.ColorInt
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives each child the side gaps [offsets] sets (left and right of the rect; top and bottom are
 * used too if set) and paints those gaps in [color]. With [drawOver] the gaps are painted over the
 * children, otherwise beneath them.
 */
class HorizontalMarginItemDecoration(
    @ColorInt private val color: Int,
    private val offsets: (Rect, View, Int) -> Unit,
    private val drawOver: Boolean,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint().apply { this.color = this@HorizontalMarginItemDecoration.color }
    private val gap = Rect()

    override fun getItemOffsets(rect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(rect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        offsets(rect, view, position)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (!drawOver) paintGaps(canvas, parent)
    }

    override fun onDrawOver(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (drawOver) paintGaps(canvas, parent)
    }

    private fun paintGaps(canvas: Canvas, parent: RecyclerView) {
        val layoutManager = parent.layoutManager ?: return
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val top = layoutManager.getDecoratedTop(child)
            val bottom = layoutManager.getDecoratedBottom(child)
            val left = layoutManager.getDecoratedLeft(child)
            val right = layoutManager.getDecoratedRight(child)
            val childLeft = child.left + child.translationX.toInt()
            val childRight = child.right + child.translationX.toInt()
            if (childLeft > left) {
                gap.set(left, top, childLeft, bottom)
                canvas.drawRect(gap, paint)
            }
            if (right > childRight) {
                gap.set(childRight, top, right, bottom)
                canvas.drawRect(gap, paint)
            }
        }
    }
}
