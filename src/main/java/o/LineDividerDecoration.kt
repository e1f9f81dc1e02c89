/*
 * Paints a solid color into the space that setOffsets reserves around each RecyclerView item, so
 * the caller's offsets decide how thick each divider is. getItemOffsets runs during layout and
 * hands each adapter position to setOffsets. onDraw later reads each child's decorated bounds and
 * fills the gap between them and the child's own edges. With horizontal true it fills bands above
 * and below each child across the list's width; otherwise it fills strips to the left and right of
 * each child.
 */
package o

import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

/**
 * RecyclerView Divider 데코레이션 (구분선을 그리는 데코레이션)
 *
 * @param color 구분선 색상
 * @param setOffsets 각 아이템의 Offset을 설정하는 함수
 * @param horizontal true일 경우 수평 방향으로 구분선을 그리고, false일 경우 수직 방향으로 그립니다.
 */
open class LineDividerDecoration(
    color: Int,
    private val setOffsets: (outRect: Rect, view: View, position: Int) -> Unit,
    private val horizontal: Boolean = true,
) : RecyclerView.ItemDecoration() {
    /**
     * One Paint is reused for every rectangle; only its color is set, so the default fill style
     * applies.
     */
    private val paint = Paint().apply {
        this.color = color
    }
    /**
     * Scratch rect overwritten for each child in onDraw, so drawing allocates nothing per child.
     */
    private val bounds = Rect()

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        super.getItemOffsets(outRect, view, parent, state)
        val pos = parent.getChildAdapterPosition(view)
        // Views being removed or not yet bound have no adapter position; they keep the zero
        // offsets from super and never reach setOffsets.
        if (pos == RecyclerView.NO_POSITION) return
        setOffsets(outRect, view, pos)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        if (horizontal) {
            canvas.save()
            val left: Int
            val right: Int
            // With clipToPadding, bands stop at the side padding and the clip keeps them out of
            // the top and bottom padding; otherwise they span the whole width.
            if (parent.clipToPadding) {
                left = parent.paddingLeft
                right = parent.width - parent.paddingRight
                canvas.clipRect(
                    left,
                    parent.paddingTop,
                    right,
                    parent.height - parent.paddingBottom,
                )
            } else {
                left = 0
                right = parent.width
            }

            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                // Example: a child with top 10, a top offset of 4 and no margin gives bounds.top
                // 6, so this fills 6 to 10; adding translationY keeps the band moving with
                // animated items.
                canvas.drawRect(
                    left.toFloat(),
                    bounds.top + child.translationY,
                    right.toFloat(),
                    child.top + child.translationY,
                    paint
                )
                canvas.drawRect(
                    left.toFloat(),
                    bounds.bottom + child.translationY,
                    right.toFloat(),
                    child.bottom + child.translationY,
                    paint
                )
            }
            canvas.restore()
        } else {
            canvas.save()
            if (parent.clipToPadding) {
                canvas.clipRect(
                    /* left= */
                    parent.paddingLeft,
                    parent.paddingTop,
                    parent.width - parent.paddingRight,
                    parent.height - parent.paddingBottom
                )
            }
            val childCount = parent.childCount
            for (i in 0 until childCount) {
                val child = parent.getChildAt(i)
                parent.getDecoratedBoundsWithMargins(child, bounds)
                canvas.drawRect(
                    bounds.left + child.translationX,
                    bounds.top.toFloat(),
                    child.left + child.translationX,
                    bounds.bottom.toFloat(),
                    paint
                )
                canvas.drawRect(
                    bounds.right + child.translationX,
                    bounds.top.toFloat(),
                    child.right + child.translationX,
                    bounds.bottom.toFloat(),
                    paint
                )
            }
            canvas.restore()
        }
    }
}
