package common

import android.graphics.Canvas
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

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        offsets(outRect, view, position)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) = draw(c, parent)
}
