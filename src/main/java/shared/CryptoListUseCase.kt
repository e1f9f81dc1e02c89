package shared

import app.CrixApi
import com.torlavia.android.stock.model.CryptoSortType
import javax.inject.Inject
import o.CrixTrends

/**
 * The crypto market list of one quote currency, ranked by [CryptoSortType] on the server
 * (highest first); [getList] turns the order round when asked for ascending.
 */
class CryptoListUseCase @Inject constructor(
    private val api: CrixApi,
) {
    suspend fun getList(type: CryptoSortType, currency: String?, ascending: Boolean): List<CrixTrends> {
        val list = api.getCrixTrends(type, currency ?: DEFAULT_CURRENCY, false)
        return if (ascending) list.asReversed() else list
    }

    private companion object {
        const val DEFAULT_CURRENCY = "KRW"
    }
}
