/*
 * Draws a full-width divider drawable above RecyclerView items and reserves its height as a top
 * offset. The drawable is resolved once in init, and its intrinsic height sizes both the offset
 * and the painted strip. getItemOffsets decides per item from the view types at the previous,
 * current and next adapter positions, while onDraw paints above every attached child after the
 * first without checking those types.
 */
package o

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R

/**
 * The two flags only switch on the 1003 rule and the 1001-before-1002 rule in getItemOffsets;
 * context may be null.
 */
class ListDividerDecoration(
    // 섹션 존재 유무
    private val hasHeaderSection: Boolean = false,
    private val hasFooterSection: Boolean = false,
    context: Context? = null
) : RecyclerView.ItemDecoration() {

    private var divider: Drawable
    private val bounds: Rect = Rect()

    init {
        // A given context is asked for the daylight drawable first; without a context, or if that
        // yields null, view_divider is taken from AppContextHolder, and if nothing resolves the
        // trailing !! throws NullPointerException in the constructor.
        val viewDividerId: Int = R.drawable.view_divider_daylight
        divider = context?.let {
            ContextCompat.getDrawable(it, viewDividerId)
                ?: if (AppContextHolder.getContext() != null) {
                    ContextCompat.getDrawable(
                        AppContextHolder.getContext()!!,
                        R.drawable.view_divider
                    )
                } else {
                    null
                }
        } ?: run {
            if (AppContextHolder.getContext() != null) {
                ContextCompat.getDrawable(
                    AppContextHolder.getContext()!!,
                    R.drawable.view_divider
                )
            } else {
                null
            }
        }!!

    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        // A view with no adapter position, or a missing adapter, returns with outRect left as
        // passed in.
        val childPosition: Int = parent.getChildAdapterPosition(view)
        if (childPosition == RecyclerView.NO_POSITION) {
            return
        }
        val adapter: RecyclerView.Adapter<*> = parent.adapter ?: return

        val prePosition: Int = childPosition - 1
        // Neighbours out of range, such as position -1 for the first item, may make
        // getItemViewType throw; the catch keeps -1, which matches no rule below.
        var preType = -1
        try {
            preType = adapter.getItemViewType(prePosition)
        } catch (ex: Exception) {
        }


        var nowType = -1
        try {
            nowType = adapter.getItemViewType(childPosition)
        } catch (ex: Exception) {
        }

        val nextPosition: Int = childPosition + 1
        var nextType = -1
        try {
            nextType = adapter.getItemViewType(nextPosition)
        } catch (ex: Exception) {
        }

        // 첫번째 자식 뷰.
        if (childPosition == 0) {
            outRect.setEmpty()
            return
        }

        // 헤더 섹션이 있을 때 1003 타입 항목
        if (hasHeaderSection && nowType == 1003) {
            outRect.setEmpty()
            return
        }
        // 1003 타입 바로 다음의 0 타입 항목
        if (preType == 1003 && nowType == 0) {
            outRect.setEmpty()
            return
        }

        // 푸터 섹션이 있을 때 1002 타입 바로 앞의 1001 타입 항목
        if (hasFooterSection && nowType == 1001 && nextType == 1002) {
            outRect.setEmpty()
            return
        }

        // 1001 타입 바로 다음의 1002 타입 항목
        if (preType == 1001 && nowType == 1002) {
            outRect.setEmpty()
            return
        }

        // divider 높이만큼 상단 간격
        outRect.set(0, divider.intrinsicHeight, 0, 0)
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        canvas.save()

        val left = 0
        val right = parent.width

        // i=1;1번째부터 divider draw
        for (i in 1 until parent.childCount) {
            val child: View = parent.getChildAt(i)
            // These bounds include the top offset, so a child at y 300 with a 2 px divider gets a
            // strip from 298 to 300; adding translationY keeps it with the item during animations.
            parent.getDecoratedBoundsWithMargins(child, bounds)
            val top: Int = bounds.top + Math.round(child.translationY)

            // divider 높이만큼 아래로
            val bottom: Int = divider.intrinsicHeight + top

            divider.setBounds(left, top, right, bottom)
            divider.draw(canvas)
        }

        canvas.restore()
    }
}
