package common

import com.torlavia.stockplus.network.entities.basket.BasketResponseWrapper
import javax.inject.Inject
import o.BasketApi

/** The stock-analysis (basket) server, called with the signed-in user's token. */
class BasketRepository @Inject constructor(
    private val api: BasketApi,
    private val userRepository: UserRepository,
) {
    /** Whether the group's stocks can be analysed; the answer's data is true when they can. */
    suspend fun isAnalyzeAvailable(groupId: Long): BasketResponseWrapper<Boolean> =
        api.checkStockAnalysis(userRepository.accessToken, groupId)
}
