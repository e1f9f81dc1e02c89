/*
 * Builds a market order request from a market snapshot and order figures, then hands it, with a
 * response listener, to a method invoked on dataStore. Each of the three reflective steps looks up
 * a Method in ReflectionCache.methods by an integer key. On a miss, it resolves the method from
 * the class that ReflectionCache.classFor returns and stores it, so later calls reuse it. The
 * listener sends an error in the response body to ApiErrorHandler and otherwise passes the body's
 * data to callback.
 */
package common

import android.graphics.PointF
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import java.math.BigDecimal
import o.ReflectionCache
import o.MarketParams
import o.ResultCallback as ResultListener
import common.ResponseListener as BaseResponseCallback
import common.ResultSink as CallbackOwner
import common.MarketOrderRequest as OrderRequest

object OrderDispatcher {

    @JvmStatic
    fun dispatchEvent(
        dataStore: Any,
        marketSnapshot: MarketState.Snapshot?,
        requestId: String,
        messageType: String,
        payload: String,
        availableQuantity: BigDecimal,
        fee: BigDecimal,
        feeRatio: BigDecimal,
        priceNormalization: MarketParams?,
        callback: ResultListener<OrderResult>,
        owner: CallbackOwner<Any>
    ) {
        // Target methods are resolved reflectively and cached by key.
        val marketParams: MarketParams? = if (marketSnapshot != null) {
            // With a snapshot, this calls the snapshot's no-argument setIosMarketParams method and
            // uses its result as the request's first params; without a snapshot they stay null.
            try {
                var method: Any? = ReflectionCache.methods.get(-1227102826)
                if (method == null) {
                    val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                    val maxVolume = AudioTrack.getMaxVolume()
                    val length = PointF.length(0.0f, 0.0f)
                    // The three classFor arguments are computed from platform calls only when the
                    // cache misses; a cache hit skips them.
                    method = (ReflectionCache.classFor(
                        (1 - elapsedRealtimeNanos.compareTo(0L)).toChar(),
                        39 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        150 - (if (length > 0.0f) 1 else if (length == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectionCache.methods.put(-1227102826, method)
                }
                (method as Method).invoke(marketSnapshot) as MarketParams?
            } catch (e: Throwable) {
                // Method.invoke wraps anything the target throws in an InvocationTargetException,
                // so its cause is rethrown to surface the original exception; a failure with no
                // cause is rethrown unchanged.
                throw e.cause ?: e
            }
        } else {
            null
        }

        // Looks up the snapshot's StockItem for requestId. A null snapshot or a null item leaves
        // these params null.
        val stockItemParams: MarketParams? = if (marketSnapshot != null) {
            val stockItem = try {
                var method: Any? = ReflectionCache.methods.get(1248838529)
                if (method == null) {
                    val c = TextUtils.indexOf("", "", 0).toChar()
                    val i = TextUtils.indexOf("", "") + 38
                    val elapsedCpuTime = Process.getElapsedCpuTime()
                    method = (ReflectionCache.classFor(c, i, 151 - elapsedCpuTime.compareTo(0L)) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.methods.put(1248838529, method)
                }
                (method as Method).invoke(marketSnapshot, requestId) as StockItem?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            stockItem?.marketParams
        } else {
            null
        }

        // Argument order decides which slot each value fills: the snapshot's params go first, the
        // stock item's params third, and priceNormalization last.
        val orderRequest = OrderRequest(
            marketParams,
            requestId,
            stockItemParams,
            messageType,
            payload,
            availableQuantity,
            fee,
            feeRatio,
            priceNormalization
        )
        val listener = object : BaseResponseCallback<OrderResult>(owner) {
            override fun onResponse(response: ApiResponse) {
                // An error in the body takes precedence: the data is not delivered, and the error
                // goes to ApiErrorHandler with the request's url and this listener.
                if (response.body.error != null) {
                    val error = response.body.error
                    ApiErrorHandler.handle(response.request.url, error!!, this as ResponseCallback)
                    return
                }
                callback.onResult(response.body.data)
            }
        }
        // The request and listener are cast to the parameter types named in getMethod below, so
        // the reflective call matches that signature.
        @Suppress("UNCHECKED_CAST")
        val request = orderRequest as ApiRequest<ApiResult>
        val responseCallback = listener as ResponseCallback
        try {
            // The resolved method takes an ApiRequest and a ResponseCallback and is invoked on
            // dataStore, so dataStore must be an instance of the class that declares it.
            var method: Any? = ReflectionCache.methods.get(1888900468)
            if (method == null) {
                val c = (ExpandableListView.getPackedPositionType(0L) + 51651).toChar()
                val i = (ViewConfiguration.getEdgeSlop() shr 16) + 17
                val scrollFriction = ViewConfiguration.getScrollFriction()
                method = (ReflectionCache.classFor(
                    c,
                    i,
                    (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1) - 1
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    ApiRequest::class.java,
                    ResponseCallback::class.java
                )
                ReflectionCache.methods.put(1888900468, method)
            }
            (method as Method).invoke(dataStore, request, responseCallback)
        } catch (e: Throwable) {
            // This unwraps the invocation exception the same way as the two lookups above.
            throw e.cause ?: e
        }
    }
}
