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

    /** The StockPlus screen's title and description. The tree holds no endpoint for it, so the call fails, naming itself. */
    suspend fun fetchContent(): Content? =
        throw UnsupportedOperationException("StockPlusRepository.fetchContent: the content's endpoint is not in the tree")

    /** The StockPlus load. The tree holds no endpoint for it, so the call fails, naming itself. */
    suspend fun fetch(request: app.StockPlusRequest): o.ApiResult<app.StockPlusResponse> =
        throw UnsupportedOperationException("StockPlusRepository.fetch(${request.id}): the load's endpoint is not in the tree")

    /** Whether StockPlus is open for the stock [symbol]. The tree holds no endpoint for it, so the call fails, naming itself. */
    suspend fun fetchStatus(symbol: String): o.ApiResult<app.StatusResponse> =
        throw UnsupportedOperationException("StockPlusRepository.fetchStatus($symbol): the status endpoint is not in the tree")

    /** Whether the stock [id] has a collision in the way. The tree holds no endpoint for it, so the call fails, naming itself. */
    suspend fun checkCollision(id: String): o.ApiResult<o.CollisionResponse> =
        throw UnsupportedOperationException("StockPlusRepository.checkCollision($id): the collision endpoint is not in the tree")

    /** What the StockPlus screen shows above its button. */
    data class Content(val title: String?, val description: String?)
}
