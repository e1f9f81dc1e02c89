/*
 * Builds a device request from the caller's strings and two log entries read from the log store.
 * It then hands the request, together with a response handler, to a static method found by
 * reflection. When a response arrives, the handler writes its log entry back into the store and
 * only then gives the response data to the caller's listener. Each reflective lookup is stored in
 * MethodCache under its own key on first use and reused afterwards.
 */
package common

import o.ResultCallback as ResultListener
import android.graphics.PointF
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration

import java.lang.reflect.Method
import o.MethodCache

object DeviceRequestSender {
    @JvmStatic
    fun send(
        appId: kotlin.String?,
        environment: kotlin.String?,
        url: kotlin.String?,
        builderName: kotlin.String?,
        builderFactory: ResultListener<DeviceInfo>,
    ) {
        // t is read once here and is the receiver for both reads below. The handler fetches the
        // accessor again when the response arrives.
        val t: LogStore.Accessor = ServiceLocator.logStore()
        val builder: DeviceRequest = DeviceRequest.create()
        builder.appId = appId
        builder.environment = environment
        builder.url = url
        builder.builderName = builderName
        // 숨겨진 메서드를 찾아 캐시한 뒤 호출합니다.
        builder.iosMarketParams = try {
            // setIosMarketParams takes no arguments here, and its result is cast to LogEntry?. A
            // null result leaves the field null, while any other type throws ClassCastException.
            var method = MethodCache.methods[-1227102826]
            if (method == null) {
                val c = (-1 - TextUtils.indexOf("", '0', 0, 0)).toChar()
                val i = KeyEvent.normalizeMetaState(0) + 38
                val length = PointF.length(0.0F, 0.0F)
                method = (MethodCache.loadClass(
                    c,
                    i,
                    150 - (if (length > 0.0F) 1 else if (length == 0.0F) 0 else -1),
                ) as Class<*>).getMethod("setIosMarketParams")
                MethodCache.methods[-1227102826] = method
            }
            (method as Method).invoke(t) as LogEntry?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        builder.representative = try {
            var method = MethodCache.methods[409365690]
            if (method == null) {
                method = (MethodCache.loadClass(
                    (ViewConfiguration.getTapTimeout() shr 16).toChar(),
                    37 - TextUtils.lastIndexOf("", '0', 0),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 151,
                ) as Class<*>).getMethod("setRepresentative")
                MethodCache.methods[409365690] = method
            }
            (method as Method).invoke(t) as LogEntry?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        val uploader = object : ResponseHandler<DeviceInfo>(
            builderFactory,
        ) {
            // The entry is stored before onResult, so the listener runs after the store is
            // updated. If storing throws, onResult is never called.
            public override fun handleResponse(callback: ApiResponse) {
                val store: LogStore.Accessor = ServiceLocator.logStore()
                val entry: LogEntry? = callback.body.data.logEntry
                try {
                    // This isValidPerfMetric takes a LogEntry and is called on the store. The one
                    // below with the same name is static and takes a request and a listener, and
                    // separate cache keys keep the two apart.
                    var method = MethodCache.methods[-142761535]
                    if (method == null) {
                        val c1 = (MotionEvent.axisFromString("") + 1).toChar()
                        val complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F)
                        method = (MethodCache.loadClass(
                            c1,
                            38 - (if (complexToFraction > 0.0F) 1 else if (complexToFraction == 0.0F) 0 else -1),
                            150 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                        ) as Class<*>).getMethod("isValidPerfMetric", LogEntry::class.java)
                        MethodCache.methods[-142761535] = method
                    }
                    (method as Method).invoke(store, entry)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // The listener receives the whole response data, and the stored logEntry is one
                // field of it.
                builderFactory.onResult(callback.body.data)
            }
        }
        // The null receiver makes this a static call. builderFactory is reached only through the
        // handler passed here, never directly from send.
        try {
            var method = MethodCache.methods[-1464524994]
            if (method == null) {
                method = (MethodCache.loadClass(
                    (35712 - TextUtils.indexOf("", "", 0)).toChar(),
                    19 - TextUtils.getOffsetBefore("", 0),
                    View.getDefaultSize(0, 0) + 943,
                ) as Class<*>).getMethod("isValidPerfMetric", ApiRequest::class.java, RequestListener::class.java)
                MethodCache.methods[-1464524994] = method
            }
            (method as Method).invoke(null, builder, uploader)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
