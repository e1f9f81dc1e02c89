package realtime

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Gives each row the gaps [getItemOffsets] sets for its adapter position and fills the top and
 * bottom gaps with the colors [getDecorationColors] picks (0 leaves a side undrawn).
 */
class SectionDecoration(
    private val getItemOffsets: (outRect: Rect, view: View, position: Int) -> Unit,
    private val getDecorationColors: (colors: Colors, position: Int) -> Unit
) : RecyclerView.ItemDecoration() {

    class Colors(var topColor: Int = 0, var bottomColor: Int = 0)

    private val paint = Paint()
    private val colors = Colors()
    private val offsets = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        getItemOffsets(outRect, view, position)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            offsets.setEmpty()
            getItemOffsets(offsets, child, position)
            colors.topColor = 0
            colors.bottomColor = 0
            getDecorationColors(colors, position)
            val left = parent.paddingLeft.toFloat()
            val right = (parent.width - parent.paddingRight).toFloat()
            if (offsets.top > 0 && colors.topColor != 0) {
                paint.color = colors.topColor
                c.drawRect(left, (child.top - offsets.top).toFloat(), right, child.top.toFloat(), paint)
            }
            if (offsets.bottom > 0 && colors.bottomColor != 0) {
                paint.color = colors.bottomColor
                c.drawRect(left, child.bottom.toFloat(), right, (child.bottom + offsets.bottom).toFloat(), paint)
            }
        }
    }
}
