package o

import com.torlavia.stockplus.core.model.base.StockResponseWrapper
import javax.inject.Inject

/** Asks the server whether a nickname can be taken (an error reply carries the reason). */
class NicknameRepository @Inject constructor(
    private val api: StockPlusApi,
) {
    suspend fun checkNickname(nickname: String): StockResponseWrapper<Unit?> = api.checkNickChangeable(nickname)
}
