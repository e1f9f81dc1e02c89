/*
 * Forwards a ResponsePayload result to StockPlusActivity.handleResponse, together with the
 * activity, key and pending action given at construction.
 */
package app

class StockPlusResultCallback internal constructor(
    internal val activity: StockPlusActivity,
    internal val key: String,
    internal val action: PendingAction,
) : o.ResultCallback<ResponsePayload> {

    override fun onResult(value: ResponsePayload) {
        StockPlusActivity.handleResponse(activity, key, action, value)
    }
}
