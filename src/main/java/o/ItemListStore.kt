package o

import android.content.Context
import java.math.BigDecimal

/**
 * The reservation-order list's state on the order screen: the user and session, the order amount,
 * whether an item is chosen, and the paging position.
 */
class ItemListStore(private val context: Context) {
    var userId: String? = null
    var session: ItemSession? = null
    var orderAmount: BigDecimal? = null

    var itemSelected: Boolean = false
        private set

    private var page = 0
    private var loading = false
    private var lastPage = false

    fun currentUserId(): String? = userId

    fun sessionId(): String? = session?.sessionId

    fun currentSession(): ItemSession? = session

    fun amount(): BigDecimal? = orderAmount

    fun context(): Any = context

    fun updateItemStatus(selected: Boolean) {
        itemSelected = selected
    }

    /** The next page to request. */
    fun nextPage(): Int {
        page += 1
        return page
    }

    /** A page request was sent; paging waits for it until [finishPage]. */
    fun startPage() {
        loading = true
    }

    fun finishPage(empty: Boolean) {
        loading = false
        if (empty) lastPage = true
    }

    /** Starts paging again from the first page. */
    fun resetPaging() {
        page = 0
        loading = false
        lastPage = false
    }

    /** True while a page is loading or after the last page came back empty. */
    fun isPagingDone(): Boolean = loading || lastPage
}
