package o

import android.graphics.Canvas
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * An item decoration that hands its work to two callbacks: [offsets] sets each child's outer
 * spacing from its adapter position, and [drawItem] draws under each visible child.
 */
class CallbackItemDecoration(
    private val offsets: (Rect, View, Int) -> Unit,
    private val drawItem: (Item, Int) -> Unit,
) : RecyclerView.ItemDecoration() {

    /** One visible child as onDraw hands it to [drawItem]: the canvas, the child and its list. */
    class Item(val canvas: Canvas, val view: View, val parent: RecyclerView)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position != RecyclerView.NO_POSITION) {
            offsets(outRect, view, position)
        }
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION) {
                drawItem(Item(c, child, parent), position)
            }
        }
    }
}
