/*
 * Abstract LinearLayout base for an order component whose subclasses supply price, quantity, setup
 * and the order-book request. The visible flag and viewModel together gate the worker Runnable,
 * setVisibility keeps that flag in step with the real view state, and hiding with GONE drops any
 * queued worker.
 */
package core

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import java.math.BigDecimal

/**
 * 주문 Component
 */
abstract class BaseOrderView : LinearLayout {

    /**
     * 주문 금액 설정
     * @param price
     */
    abstract fun setOrderPrice(price: BigDecimal)

    /**
     * 수량 설정
     * @param amount
     */
    abstract fun setQuantity(amount: Int)

    /**
     * 설정
     */
    abstract fun setup()

    /**
     * Request Order-book
     */
    abstract fun requestOrderBook()

    /**
     * 가시성
     */
    @JvmField
    var visible = visibility == View.VISIBLE

    /**
     * Worker
     */
    @JvmField
    val worker: Runnable = Runnable {
        // Skips the request while hidden or before a view model is set, so a worker that runs late
        // does nothing.
        if (visible && viewModel != null) {
            requestOrderBook()
        }
    }

    /**
     * View model
     */
    @JvmField
    var viewModel: OrderViewModel? = null


    /**
     * setup() runs after this class's fields are set but before any subclass property
     * initialisers, so overrides must not rely on those.
     */
    constructor(context: Context) : super(context) { setup() }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) { setup() }

    /**
     * Set viewModel
     */
    fun setViewModel(viewModel: OrderViewModel?) {
        this.viewModel = viewModel
    }

    /**
     * Set visible
     */
    fun setVisiable(flag: Boolean) {
        // Changes only the flag, not the real visibility or any queued callbacks.
        this.visible = flag
    }


    /**
     * Set visibility
     */
    override fun setVisibility(visibility: Int) {
        this.visible = visibility == View.VISIBLE
        super.setVisibility(visibility)

        // 감춰질 때
        if (visibility == View.GONE) {
            removeCallbacks(worker)
        }
    }
}
