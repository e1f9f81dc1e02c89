/*
 * A LinearLayout whose drawable state carries a custom buy or sell state, starting as buy, so
 * state-list drawables inside it can follow the order side.
 */
package realtime

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout

class OrderSideLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    private val buyState = intArrayOf(R.attr.state_order_buy)
    private val sellState = intArrayOf(R.attr.state_order_sell)
    private var currentState = buyState

    override fun onCreateDrawableState(extraSpace: Int): IntArray {
        // Reserves one extra slot for the single order state merged below.
        val drawableState = super.onCreateDrawableState(extraSpace + 1)
        mergeDrawableStates(drawableState, currentState)
        return drawableState
    }

    fun setOrderBuy() {
        currentState = buyState
        refreshDrawableState()
    }

    fun setOrderSell() {
        currentState = sellState
        refreshDrawableState()
    }
}
