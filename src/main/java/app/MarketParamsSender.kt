/*
 * Sends market parameters, together with the iOS market params taken from feedback, through the
 * default OkHttpApi instance. The resulting marketParams are reported to details. When the
 * response body carries a pending action, PendingActionHandler receives the transaction id, that
 * action and this callback, and details is not called from here.
 */
package app
import com.tnkfactory.ad.pub.device.ApiClient


import o.ResultCallback as ResultListener

object MarketParamsSender {
    @JvmStatic
    fun sendMarketParams(marketParams: String?, feedback: FeedbackResponse.Data?, details: ResultListener<MarketParamsResult>, resourceCache: ResourceCache<Any>) {
        // A null feedback gives null iosMarketParams, and the request is still built and sent.
        val iosMarketParams = feedback?.setIosMarketParams()
        val request = MarketParamsRequest(iosMarketParams, marketParams)
        val onTransactionSuccessCallback = object : TransactionCallback<MarketParamsResult>(resourceCache) {
            override fun onSuccess(compactType: TransactionResult) {
                // 후속 작업이 있으면 해당 처리로 넘긴다.
                compactType.body.pendingAction?.let {
                    PendingActionHandler.handle(compactType.header.transactionId, it, this)
                    return
                }

                compactType.body.marketParams.let {
                    details.onResult(it)
                }
            }
        }
        (OkHttpApi.getDefaultInstance() as ApiClient).BuiltInFictitiousFunctionClassFactory(request, onTransactionSuccessCallback)
    }
}
