/*
 * Fills a request with two info values from the current provider instance plus the caller's
 * credentials and buffer size, then passes it to a reflectively found static method with a handler
 * that delivers the response payload to the callback. Each reflective step tries ReflectionCache
 * first and resolves the class and method only on a miss. Any failure, including a missing class
 * or method or a bad cast, reaches the caller.
 */
package app

import o.BaseRequest
import android.os.Process
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import java.lang.reflect.Method
import realtime.ResponseHandler

public object RequestLauncher {
    /**
     * Returns nothing; the result reaches the caller only through callback, which receives the
     * payload of the response body.
     */
    @JvmStatic
    public fun request(
        accessToken: String,
        accessSecret: Boolean,
        consumerKey: String,
        consumerSecret: String,
        bufferSize: Int,
        callback: ResultCallback<ResponsePayload>,
    ) {
        val concreteInstance = ProviderRegistry.currentInstance()
        val concreteRequester = ParamsRequest.obtain()
        // Target classes are resolved at runtime and their methods looked up by name; lookups are cached by key.
        concreteRequester.info = try {
            // On a miss the class is resolved from arguments built out of platform values, and a
            // no-argument method is looked up by name.
            var method = ReflectionCache.cache[-1227102826]
            if (method == null) {
                val scrollFriction = ViewConfiguration.getScrollFriction()
                val elapsedCpuTime = Process.getElapsedCpuTime()
                method = (ReflectionCache.resolveClass(
                    (1 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)).toChar(),
                    (if (elapsedCpuTime < 0L) -1 else if (elapsedCpuTime == 0L) 0 else 1) + 37,
                    (KeyEvent.getMaxKeyCode() shr 16) + 150,
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.cache[-1227102826] = method
            }
            (method as Method).invoke(concreteInstance) as InstanceInfo
        } catch (e: Throwable) {
            // Method.invoke wraps exceptions thrown by the target in InvocationTargetException, so
            // the cause is rethrown to surface the original error; exceptions without a cause are
            // rethrown unchanged.
            throw e.cause ?: e
        }
        concreteRequester.infoSnapshot = try {
            // Uses the same cache key and method name as the block above, so once that block
            // succeeds this lookup finds the cached method and calls it again on the same
            // instance.
            var method = ReflectionCache.cache[-1227102826]
            if (method == null) {
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (ReflectionCache.resolveClass(
                    (-1 - (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1)).toChar(),
                    KeyEvent.getDeadChar(0, 0) + 38,
                    150 - (ViewConfiguration.getTapTimeout() shr 16),
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.cache[-1227102826] = method
            }
            (method as Method).invoke(concreteInstance) as InstanceInfo
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        concreteRequester.accessToken = accessToken
        concreteRequester.accessSecret = accessSecret
        concreteRequester.consumerKey = consumerKey
        concreteRequester.consumerSecret = consumerSecret
        concreteRequester.bufferSize = bufferSize
        concreteRequester.length = 0

        // Only onResponse is overridden here, to unwrap the payload from the response body before
        // handing it to callback.
        val cb = object : ForwardingResponseHandler<ResponsePayload>(callback) {
            override fun onResponse(response: Response) {
                callback.onResult(response.body.payload)
            }
        }
        try {
            var method = ReflectionCache.cache[-1464524994]
            if (method == null) {
                val classKey = (35712 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar()
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (ReflectionCache.resolveClass(
                    classKey,
                    19 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1),
                    Gravity.getAbsoluteGravity(0, 0) + 943,
                ) as Class<*>).getMethod("isValidPerfMetric", BaseRequest::class.java, ResponseHandler::class.java)
                ReflectionCache.cache[-1464524994] = method
            }
            (method as Method).invoke(null, concreteRequester, cb)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
