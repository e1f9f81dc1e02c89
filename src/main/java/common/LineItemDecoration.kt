package common

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Fills each item's offsets with a line: [updateSpacing] sets the offsets of the item at a
 * position, and [style] sets the paint its lines are drawn with (for one colour, give it to the
 * second constructor). With [horizontal] the top and bottom offsets are filled, otherwise the left
 * and right ones.
 */
open class LineItemDecoration(
    private val updateSpacing: (outRect: Rect, view: View, position: Int) -> Unit,
    private val style: (paint: Paint, position: Int) -> Unit,
    private val horizontal: Boolean = true,
) : RecyclerView.ItemDecoration() {

    /** Lines of one colour. */
    constructor(
        lineColor: Int,
        updateSpacing: (outRect: Rect, view: View, position: Int) -> Unit,
        horizontal: Boolean = true,
    ) : this(updateSpacing, { paint, _ -> paint.color = lineColor }, horizontal)

    private val paint = Paint()

    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Items being removed or not yet bound keep no offset of their own.
        if (position == RecyclerView.NO_POSITION) return
        updateSpacing(outRect, view, position)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()
        if (parent.clipToPadding) {
            canvas.clipRect(
                parent.paddingLeft,
                parent.paddingTop,
                parent.width - parent.paddingRight,
                parent.height - parent.paddingBottom,
            )
        }
        val left = if (parent.clipToPadding) parent.paddingLeft else 0
        val right = if (parent.clipToPadding) parent.width - parent.paddingRight else parent.width
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            style(paint, position)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            if (horizontal) {
                // The top and bottom offset strips, moving with the child while it animates.
                canvas.drawRect(left.toFloat(), bounds.top + child.translationY, right.toFloat(), child.top + child.translationY, paint)
                canvas.drawRect(left.toFloat(), child.bottom + child.translationY, right.toFloat(), bounds.bottom + child.translationY, paint)
            } else {
                canvas.drawRect(bounds.left + child.translationX, bounds.top.toFloat(), child.left + child.translationX, bounds.bottom.toFloat(), paint)
                canvas.drawRect(child.right + child.translationX, bounds.top.toFloat(), bounds.right + child.translationX, bounds.bottom.toFloat(), paint)
            }
        }
        canvas.restore()
    }
}
