package o

import android.content.Context
import android.util.AttributeSet
import android.widget.LinearLayout
import java.math.BigDecimal

/**
 * Base of the order screen's list views (the reservation-order list): the presenter that feeds it,
 * and the paging switch with its delayed first-page request. The subclass builds its views in
 * [setupViews], which runs once from the constructor.
 */
abstract class ListViewBase : LinearLayout {

    /** The presenter the list reads its store, settings and requests from; none until the screen sets it. */
    var presenter: ItemPresenter? = null
        set(value) {
            field = value
            value?.onItems = { response -> onItemsLoaded(response) }
        }

    /** Whether the list requests further pages. */
    var loadMoreEnabled: Boolean = true

    /** Posted by reset() to request the first page once the cleared list has settled. */
    val loadMoreRunnable: Runnable = Runnable { loadMore() }

    constructor(context: Context) : super(context) {
        orientation = VERTICAL
        setupViews()
    }

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        orientation = VERTICAL
        setupViews()
    }

    abstract fun setupViews()

    abstract fun setQuantity(quantity: Int)

    abstract fun setOrderPrice(price: BigDecimal)

    abstract fun loadMore()

    /** A page the presenter's request returned; list views that page override this. */
    open fun onItemsLoaded(response: ItemsResponse) {}
}
