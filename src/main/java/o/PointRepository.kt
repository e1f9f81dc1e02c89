package o

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import com.torlavia.stockplus.core.model.point.WalletPointHistories
import com.torlavia.stockplus.model.data.user.WalletUsablePoint
import javax.inject.Inject as InjectConstructor

/** The user's points over the app API: the usable balance and the history, page by page. */
class PointRepository @InjectConstructor constructor(private val api: StockPlusApi) {

    suspend fun getUsablePoint(): WalletUsablePoint? = api.getWalletUsablePoint()

    /** The history page after the row of [key] (the first page when null). */
    suspend fun fetchPointHistory(key: String?): StockResponseWrapper<WalletPointHistories?> =
        api.getWalletPointHistories(key.orEmpty())
}
