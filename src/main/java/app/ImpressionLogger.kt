/*
 * Sends one impression-log request. The caller's type, name, title and sequence values are copied
 * onto a new ImpressionLogRequest, which is sent through viewModel. On success the body's
 * impressionLog is passed to details.
 */
package app
import com.tnkfactory.ad.pub.device.ApiClient


import o.ResultCallback as ResultListener

object ImpressionLogger {
    @JvmStatic
    fun sendImpressionLog(viewModel: Any, impressionType: String, impressionName: String, titleName: String, seq: String, itemSeq: String?, details: ResultListener<ImpressionLogResult>, resourceCache: ResourceCache<Any>) {
        ImpressionLogRequest.create().let {
            it.impressionType = impressionType
            it.impressionName = impressionName
            it.titleName = titleName
            it.seq = seq
            it.itemSeq = itemSeq
            // Only onSuccess is overridden here. viewModel must be an ApiClient, or the cast below
            // throws ClassCastException before anything is sent.
            val onTransactionSuccessCallback = object : TransactionCallback<ImpressionLogResult>(resourceCache) {
                override fun onSuccess(compactType: TransactionResult) {
                    val result = compactType.body.impressionLog
                    details.onResult(result)
                }
            }

            (viewModel as ApiClient).BuiltInFictitiousFunctionClassFactory(it,
                    onTransactionSuccessCallback)
        }
    }
}
