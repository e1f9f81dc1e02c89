package shared

import android.content.Context
import common.OrderableResult
import java.math.BigDecimal
import o.ResultCallback

/** The orderable quantity/amount request of the foreign calculator. */
object OrderableRepository {

    /** The orderable API's address is not in the tree. */
    @JvmStatic
    fun requestOrderable(
        context: Context,
        config: SimpleTradeEnvironment.ApiConfig,
        request: StockRequest,
        accountId: String,
        profileId: String,
        price: BigDecimal,
        side: String,
        priceType: String,
        optionIndex: Int,
        callback: ResultCallback<OrderableResult>,
    ) {
        throw UnsupportedOperationException("shared.OrderableRepository.requestOrderable: orderable API address not in tree")
    }
}
