package common

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Rect
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.torlavia.stockplus.R
import kotlin.math.roundToInt

/**
 * The line between the broker rows of the conclusion message settings. [isTypeIbks] and
 * [isSendLetter] say the list holds the brokers that send their messages by letter (SMS),
 * IBK's included: then the list also gets a line under its last row.
 */
class SmsItemDecoration(
    private val isTypeIbks: Boolean,
    private val isSendLetter: Boolean,
    context: Context,
) : RecyclerView.ItemDecoration() {

    private val lineHeight = (context.resources.displayMetrics.density).roundToInt().coerceAtLeast(1)

    private val paint = Paint().apply { color = ContextCompat.getColor(context, R.color.bg_ground) }

    private fun hasLineUnder(position: Int, count: Int) =
        position < count - 1 || (isTypeIbks && isSendLetter)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        if (position == RecyclerView.NO_POSITION) return
        if (hasLineUnder(position, state.itemCount)) outRect.bottom = lineHeight
    }

    override fun onDraw(c: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        for (i in 0 until parent.childCount) {
            val child = parent.getChildAt(i)
            val position = parent.getChildAdapterPosition(child)
            if (position == RecyclerView.NO_POSITION || !hasLineUnder(position, state.itemCount)) continue
            val top = child.bottom.toFloat()
            c.drawRect(parent.paddingLeft.toFloat(), top, (parent.width - parent.paddingRight).toFloat(), top + lineHeight, paint)
        }
    }
}
