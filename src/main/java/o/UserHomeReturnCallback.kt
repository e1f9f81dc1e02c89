package o

import com.torlavia.stockplus.model.data.user.HoldingStockItem

/** What the returns tab's sections ask of it: the viewer's access and the rows' taps. */
interface UserHomeReturnCallback {
    val isFollowing: Boolean

    val isPrivateUser: Boolean

    fun onOpenedStockClick(stockItem: HoldingStockItem)

    fun onClosedStockClick(stockItem: HoldingStockItem)
}
