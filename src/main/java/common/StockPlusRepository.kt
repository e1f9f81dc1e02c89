package common

import javax.inject.Inject
import javax.inject.Singleton

/** The app's repository that the trading base screens and the deep link have injected. */
@Singleton
class StockPlusRepository @Inject constructor() {

    /**
     * The answer to the account link the deep link started. The tree holds no endpoint for it,
     * so the call fails, naming itself.
     */
    suspend fun fetchLinkResult(): o.LinkResult? =
        throw UnsupportedOperationException("StockPlusRepository.fetchLinkResult: the link result's endpoint is not in the tree")
}
