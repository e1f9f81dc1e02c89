package common

import android.graphics.Canvas
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Draws a section header over the rows [shouldDrawHeader] picks: for each bound row at an adapter
 * position it asks [shouldDrawHeader], and for a yes lets [prepareHeader] draw that row's header on
 * the canvas, after the rows are drawn.
 */
class SectionDecoration(
    private val shouldDrawHeader: (parent: RecyclerView, child: View, position: Int) -> Boolean,
    private val prepareHeader: (canvas: Canvas, child: View) -> Unit,
) : RecyclerView.ItemDecoration() {

    override fun onDrawOver(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position != RecyclerView.NO_POSITION && shouldDrawHeader(parent, child, position)) {
                prepareHeader(c, child)
            }
        }
    }
}
