/*
 * Builds a product request from a session id, an order id and an optional catalog source, then
 * passes it with a response callback to a request method that is called by reflection on the given
 * listener. Both entry points do the same three reflective lookups, and they differ only in the
 * callback base class. Each lookup is resolved once and kept in ReflectionCache.methodCache under
 * a fixed integer key that other callers share. When the response has an error body, the callback
 * passes the request id and the error to ErrorDispatcher; otherwise the result goes to
 * productListener.
 */
package o

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.text.TextUtils
import android.view.Gravity
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object ReflectiveDispatcher {

    /**
     * Fills the request, wraps response handling in an EmitterCallback bound to dispatcher, then
     * calls the listener's request method; an exception from any lookup or invoked method reaches
     * the caller, so nothing is sent if a catalog lookup fails.
     */
    @JvmStatic
    fun attach(
        listener: Any,
        sessionId: String?,
        orderId: String,
        productInfo: ProductCatalog.Source?,
        productListener: ResultListener<ProductResult>,
        dispatcher: EventSink<Any>
    ) {
        // marketParams and entryCode are written only when productInfo is non-null; with a null
        // source those fields keep whatever create() gave them.
        val data = ProductRequest.create()

        productInfo?.let {
            // setIosMarketParams(), resolved once and cached under a fixed key
            data.marketParams = try {
                // On a cache miss, the owning class is found with resolveClass and the no-argument
                // method is looked up on it; storing the Method lets later calls, including
                // attachListener and ReflectiveMapper.attach, skip the lookup.
                var method = ReflectionCache.methodCache[-1227102826]
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        (TextUtils.lastIndexOf("", '0') + 1).toChar(),
                        38 - Color.argb(0, 0, 0, 0),
                        TextUtils.indexOf("", "") + 150
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectionCache.methodCache[-1227102826] = method
                }
                (method as Method).invoke(it) as MarketParams?
            } catch (e: Throwable) {
                // Reflection wraps an exception thrown inside the invoked method, so the cause is
                // rethrown to surface the original error; a throwable with no cause is rethrown
                // unchanged.
                throw e.cause ?: e
            }
            // Catalog entry looked up by the session id
            val entry = try {
                var method = ReflectionCache.methodCache[1248838529]
                if (method == null) {
                    val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                    method = (ReflectionCache.resolveClass(
                        (-1 - TextUtils.lastIndexOf("", '0')).toChar(),
                        ExpandableListView.getPackedPositionChild(0L) + 39,
                        (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 149
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.methodCache[1248838529] = method
                }
                (method as Method).invoke(it, sessionId) as CatalogEntry?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A null lookup result leaves entryCode null instead of failing.
            data.entryCode = entry?.code
        }

        data.sessionId = sessionId
        data.orderId = orderId

        val callback = object : EmitterCallback<ProductResult>(dispatcher) {
            override fun onResponse(response: ApiResponse) {
                val error = response.body.error
                if (error != null) {
                    // The error path never calls productListener; reporting is left to
                    // ErrorDispatcher, which receives this callback and the response's request id.
                    ErrorDispatcher.dispatch(response.header.requestId, error, this)
                } else {
                    productListener.onResult(response.body.result)
                }
            }
        }

        // Sends the request through the listener's request method
        try {
            // The third cached lookup takes an ApiRequest and an ApiCallback and is invoked on
            // listener, so listener must be an instance of the resolved class or Method.invoke
            // throws.
            var method = ReflectionCache.methodCache[1888900468]
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    (51651 - TextUtils.indexOf("", "", 0, 0)).toChar(),
                    17 - (ViewConfiguration.getFadingEdgeLength() shr 16),
                    Process.myPid() shr 22
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", ApiRequest::class.java, ApiCallback::class.java)
                ReflectionCache.methodCache[1888900468] = method
            }
            (method as Method).invoke(listener, data, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Same flow as attach, except that the callback extends ListenerCallback built from
     * productListener instead of EmitterCallback with a dispatcher.
     */
    @JvmStatic
    fun attachListener(
        listener: Any,
        sessionId: String?,
        orderId: String,
        productInfo: ProductCatalog.Source?,
        productListener: ResultListener<ProductResult>
    ) {
        val data = ProductRequest.create()

        productInfo?.let {
            // setIosMarketParams(), resolved once and cached under a fixed key
            data.marketParams = try {
                var method = ReflectionCache.methodCache[-1227102826]
                if (method == null) {
                    // The resolveClass arguments here are computed with other platform calls than
                    // in attach, but the cache key is the same, so whichever method resolves first
                    // supplies the Method that both use.
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectionCache.resolveClass(
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 37,
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24) + 150
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectionCache.methodCache[-1227102826] = method
                }
                (method as Method).invoke(it) as MarketParams?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // Catalog entry looked up by the session id
            val entry = try {
                var method = ReflectionCache.methodCache[1248838529]
                if (method == null) {
                    method = (ReflectionCache.resolveClass(
                        Color.alpha(0).toChar(),
                        MotionEvent.axisFromString("") + 39,
                        View.MeasureSpec.getSize(0) + 150
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.methodCache[1248838529] = method
                }
                (method as Method).invoke(it, sessionId) as CatalogEntry?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            data.entryCode = entry?.code
        }

        data.sessionId = sessionId
        data.orderId = orderId

        // productListener is both the base-class argument and the receiver of successful results.
        val callback = object : ListenerCallback<ProductResult>(productListener) {
            override fun handleResponse(response: ApiResponse) {
                val error = response.body.error
                if (error != null) {
                    ErrorDispatcher.dispatch(response.header.requestId, error, this)
                } else {
                    productListener.onResult(response.body.result)
                }
            }
        }

        // Sends the request through the listener's request method
        try {
            // The same key as in attach, so a Method cached by either method is reused here.
            var method = ReflectionCache.methodCache[1888900468]
            if (method == null) {
                method = (ReflectionCache.resolveClass(
                    (Gravity.getAbsoluteGravity(0, 0) + 51651).toChar(),
                    MotionEvent.axisFromString("") + 18,
                    KeyEvent.normalizeMetaState(0)
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", ApiRequest::class.java, ApiCallback::class.java)
                ReflectionCache.methodCache[1888900468] = method
            }
            (method as Method).invoke(listener, data, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
