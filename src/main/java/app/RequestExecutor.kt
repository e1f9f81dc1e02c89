/*
 * Builds an ApiRequest from trade parameters and sends it through a method looked up by reflection
 * on target, then routes the reply either to a follow-up handler or to the tracker. Two optional
 * values, request data and a lookup result for key, are first read from logger through reflected
 * methods; with a null logger both stay null. Each reflected Method is stored in
 * ReflectionCache.methods under a fixed key on first use, so later calls skip the class load and
 * method lookup. Reflection failures are rethrown as their cause, so callers see the invoked
 * method's own exception rather than the reflection wrapper.
 */
package app
import o.Callback
import realtime.ResponseHandler
import common.ResponseCallback
import common.ApiRequest

import common.Tracker

import android.graphics.Color
import android.graphics.drawable.Drawable
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import java.math.BigDecimal
import common.ApiResponse

object RequestExecutor {

    /**
     * Returns once the request is handed to target's method; the reply is handled later by the
     * handler built on callback.
     */
    @JvmStatic
    fun invokeSafely(
        target: Any,
        logger: Logging.Logger?,
        key: String,
        title: String,
        description: String,
        amount: BigDecimal,
        price: BigDecimal,
        fee: BigDecimal,
        data: RequestData?,
        tracker: Tracker<ResultData>,
        callback: Callback<Any>,
    ) {
        // Reflected methods are resolved once and cached under fixed keys.
        val requestData: RequestData? = if (logger != null) {
            try {
                // A null entry means this key has not been resolved yet; the class is then loaded,
                // the method found and stored for later calls.
                var cached: Any? = ReflectionCache.methods.get(-1227102826)
                if (cached == null) {
                    val classKey = Drawable.resolveOpacity(0, 0).toChar()
                    val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                    cached = (ReflectionCache.loadClass(
                        classKey,
                        (if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1) + 38,
                        150 - Color.red(0),
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectionCache.methods.put(-1227102826, cached)
                }
                (cached as Method).invoke(logger) as RequestData?
            } catch (e: Throwable) {
                // InvocationTargetException wraps the exception thrown by the invoked method;
                // unwrapping rethrows that original, while an exception without a cause, such as a
                // missing method, is rethrown unchanged.
                throw e.cause ?: e
            }
        } else {
            null
        }

        val lookup: LookupResult? = if (logger != null) {
            try {
                // The key is passed as the single String parameter that the method is looked up
                // with below.
                val args = arrayOf<Any?>(key)
                var cached: Any? = ReflectionCache.methods.get(1248838529)
                if (cached == null) {
                    val classKey = Color.alpha(0).toChar()
                    val length = TextUtils.indexOf("", "", 0, 0) + 38
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    val method = (ReflectionCache.loadClass(
                        classKey,
                        length,
                        151 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1),
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.methods.put(1248838529, method)
                    cached = method
                }
                (cached as Method).invoke(logger, *args) as LookupResult?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        } else {
            null
        }
        // Only the lookup's value is sent; a null logger or a null lookup result both give null
        // here.
        val lookupValue = lookup?.value

        // requestData and lookupValue may be null; every other argument comes straight from the
        // caller.
        val request = ApiRequest(requestData, key, lookupValue, title, description, amount, price, fee, data)
        val handler = object : ResponseHandler<ResultData>(callback) {
            override fun onResponse(envelope: ResponseEnvelope) {
                // A follow-up in the body takes precedence: the result is then not tracked, and
                // the reply is handed on with this handler as its callback.
                if (envelope.body.followUp != null) {
                    val followUp = envelope.body.followUp
                    val path = envelope.origin.path
                    // The non-null assertion holds because followUp was checked just above.
                    FollowUpHandler.handle(path, followUp!!, this as ResponseCallback)
                    return
                }
                val result = envelope.body.result
                // Only replies without a follow-up reach the tracker.
                tracker.track(result)
            }
        }
        // These casts match the parameter types the dispatch method is looked up with below.
        val spec = request as RequestSpec<ApiResponse>
        val responseCallback = handler as ResponseCallback
        // The dispatch is invoked on target, not on logger, so target must provide the looked-up
        // method taking a RequestSpec and a ResponseCallback.
        try {
            val args = arrayOf<Any?>(spec, responseCallback)
            var cached: Any? = ReflectionCache.methods.get(1888900468)
            if (cached == null) {
                val classKey = ((ViewConfiguration.getMaximumFlingVelocity() shr 16) + 51651).toChar()
                val timeout = ViewConfiguration.getGlobalActionKeyTimeout()
                cached = (ReflectionCache.loadClass(
                    classKey,
                    18 - (if (timeout < 0L) -1 else if (timeout == 0L) 0 else 1),
                    TextUtils.indexOf("", '0', 0, 0) + 1,
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    RequestSpec::class.java,
                    ResponseCallback::class.java,
                )
                ReflectionCache.methods.put(1888900468, cached)
            }
            (cached as Method).invoke(target, *args)
        } catch (e: Throwable) {
            // As above, the invoked method's own exception is rethrown rather than its reflection
            // wrapper.
            throw e.cause ?: e
        }
    }
}
