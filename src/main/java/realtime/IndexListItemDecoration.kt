package realtime

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Offsets of an index list's rows, set per adapter position by [offsets] on the row's offset
 * rectangle, and the divider under each row: its bottom offset strip, painted in the colour
 * [divider] sets on the paint for that position.
 */
class IndexListItemDecoration(
    private val offsets: Rect.(View, Int) -> Unit,
    private val divider: Paint.(Int) -> Unit,
) : RecyclerView.ItemDecoration() {

    private val paint = Paint()
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val position = parent.getChildAdapterPosition(view)
        // Rows being removed or not yet laid out keep empty offsets.
        if (position == RecyclerView.NO_POSITION) {
            return
        }
        outRect.offsets(view, position)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val left = parent.paddingLeft.toFloat()
        val right = (parent.width - parent.paddingRight).toFloat()
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) {
                continue
            }
            paint.divider(position)
            parent.getDecoratedBoundsWithMargins(child, bounds)
            // translationY keeps the strip under its row during item animations.
            canvas.drawRect(
                left,
                child.bottom + child.translationY,
                right,
                bounds.bottom + child.translationY,
                paint,
            )
        }
    }
}
