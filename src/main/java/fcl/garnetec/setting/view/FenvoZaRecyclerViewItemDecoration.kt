/*
 * An item decoration that adds extra space above the first adapter item and below the last one.
 * All other items keep the offsets set by the base class. The paddings are given in pixels as
 * Float values and truncated to Int when applied. Subclasses can read them through the protected
 * getters. The companion counters are shared by every instance.
 */
package fcl.garnetec.setting.view

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView

open class FenvoZaRecyclerViewItemDecoration(
    private val topPadding: Float,
    private val bottomPadding: Float
) : RecyclerView.ItemDecoration() {

    protected fun getTopPadding(): Float {
        decorationStateCursor = ((decorationStateSeed xor 43) + ((decorationStateSeed and 43) shl 1)) % 128

        val value = topPadding
        decorationStateCursor = (decorationStateSeed + 33) % 128
        if ((decorationStateSeed + 33) % 2 != 0) {
            return value
        }
        throw ArithmeticException()
    }

    protected fun getBottomPadding(): Float {
        decorationStateCursor = (decorationStateSeed and 21) + (decorationStateSeed or 21)

        val value = decorationStateCursor % 128
        decorationStateCursor = value

        if (value % 2 != 0) {
            return bottomPadding
        }
        throw ArithmeticException()
    }

    override fun getItemOffsets(
        outRect: Rect,
        view: View,
        parent: RecyclerView,
        state: RecyclerView.State
    ) {
        decorationStateCursor = (decorationStateSeed + 41) % 128
        if ((decorationStateSeed + 41) % 2 != 0) {
            super.getItemOffsets(outRect, view, parent, state)
            // A view no longer bound to the adapter reports RecyclerView.NO_POSITION (-1), which
            // matches neither check below as long as the state has items.
            val position = parent.getChildAdapterPosition(view)
            if (position == 0) {
                decorationStateSeed =
                    (((decorationStateCursor or 89) shl 1) - (decorationStateCursor xor 89)) % 128
                // The padding is added to whatever the base class already put in outRect. toInt()
                // truncates, so 12.9f adds 12 pixels.
                outRect.top = outRect.top + topPadding.toInt()
            }
            // This is a separate if rather than else-if: in a one-item list, position 0 is also
            // the last position, so that item gets both the top and the bottom padding.
            if (position == state.itemCount - 1) {
                outRect.bottom = outRect.bottom + bottomPadding.toInt()
            }
            decorationStateSeed = (decorationStateCursor and 67) + (decorationStateCursor or 67)
            decorationStateSeed = decorationStateSeed % 128
        } else {
            super.getItemOffsets(outRect, view, parent, state)
            parent.getChildAdapterPosition(view)
            throw NullPointerException()
        }
    }

    companion object {
        // Shared counters; some of their parities make the calls above throw.
        private var decorationStateSeed = 0
        private var decorationStateCursor = 1
    }
}
