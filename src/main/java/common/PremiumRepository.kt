package common

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.model.data.premium.generated.PurchaseHistories
import com.torlavia.stockplus.model.data.premium.generated.UserItems
import javax.inject.Inject
import o.StockPlusApi

/**
 * The premium services' history from the main server: the purchases (a page after a cursor) and
 * the items the user holds now.
 */
class PremiumRepository @Inject constructor(
    private val api: StockPlusApi,
) {
    /** One page of the purchase history, after [cursor] (the first page when it is null). */
    suspend fun getSimpleData(cursor: String?): StockResponseWrapper<PurchaseHistories?> =
        api.getPurchaseHistories(cursor.orEmpty())

    /** The premium items the user holds now. */
    suspend fun getUserItems(): StockResponseWrapper<UserItems?> = api.getUserItems()
}
