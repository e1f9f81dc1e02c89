package o

import android.os.SystemClock
import android.text.TextUtils
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object ReflectionInvoker {
    @JvmStatic
    fun call(key: String, name: String, value: String, callback: ResultCallback<Sum>) {
        val frame = RequestFrame.create()
        frame.key = key
        frame.name = name
        frame.value = value
        val action = object : ResultAction<Sum>(callback) {
            public override fun perform(response: ResponseFrame) {
                val tracker = TrackingProvider.tracker()
                val info = response.payload.sum.info
                // the target method is resolved reflectively and cached by key
                try {
                    // The resolved Method is cached under a fixed key, so the class lookup and
                    // getMethod run only on first use.
                    var method = ReflectionRegistry.methodCache[188803048]
                    if (method == null) {
                        val threadTime = SystemClock.currentThreadTimeMillis()
                        method = (ReflectionRegistry.resolveClass(
                            ExpandableListView.getPackedPositionType(0L).toChar(),
                            (if (threadTime < -1L) -1 else if (threadTime == -1L) 0 else 1) + 37,
                            150 - View.combineMeasuredStates(0, 0)
                        ) as Class<*>).getMethod("findIgnoreUnknownProperties", SumInfo::class.java)
                        ReflectionRegistry.methodCache[188803048] = method
                    }
                    (method as Method).invoke(tracker, info)
                } catch (e: Throwable) {
                    // Reflection wraps the target's exception in InvocationTargetException;
                    // rethrowing the cause surfaces the real error to the caller.
                    throw e.cause ?: e
                }
                callback.onResult(response.payload.sum)
            }
        }
        val request = frame as Request<Reply>
        val handler = action as ResponseHandler
        try {
            // The same caching scheme under a separate key; the static method is invoked with a
            // null receiver and receives the request and handler.
            var method = ReflectionRegistry.methodCache[-1464524994]
            if (method == null) {
                method = (ReflectionRegistry.resolveClass(
                    (35712 - (ViewConfiguration.getMaximumDrawingCacheSize() shr 24)).toChar(),
                    19 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    942 - TextUtils.indexOf("", '0')
                ) as Class<*>).getMethod("isValidPerfMetric", Request::class.java, ResponseHandler::class.java)
                ReflectionRegistry.methodCache[-1464524994] = method
            }
            (method as Method).invoke(null, request, handler)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
