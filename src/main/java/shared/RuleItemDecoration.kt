package shared

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * Spacing and rules between a list's rows: [drawRule] sets the offsets around the row at an
 * adapter position (its top and bottom in px); the top offset is painted in the section divider
 * color and the bottom offset in the divider color, both set in [drawConfig].
 */
class RuleItemDecoration(
    private val drawRule: (rect: Rect, view: View, position: Int) -> Unit,
    drawConfig: Config.() -> Unit = {},
) : RecyclerView.ItemDecoration() {

    class Config {
        var dividerColor: Int = 0
        var sectionDividerColor: Int = 0
    }

    private val config = Config().apply(drawConfig)
    private val dividerPaint = Paint().apply { color = config.dividerColor }
    private val sectionPaint = Paint().apply { color = config.sectionDividerColor }
    private val offsets = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        drawRule(outRect, view, position)
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION) continue
            offsets.setEmpty()
            drawRule(offsets, child, position)
            val left = parent.paddingLeft.toFloat()
            val right = (parent.width - parent.paddingRight).toFloat()
            if (offsets.top > 0) {
                c.drawRect(left, (child.top - offsets.top).toFloat(), right, child.top.toFloat(), sectionPaint)
            }
            if (offsets.bottom > 0) {
                c.drawRect(left, child.bottom.toFloat(), right, (child.bottom + offsets.bottom).toFloat(), dividerPaint)
            }
        }
    }
}
