/*
 * Sends a tagged notification request and passes the decoded result to a listener. A
 * NotificationHolder gets the tag and then market params from calling setIosMarketParams on the
 * FrameMonitor session. The listener is wrapped in a ListenerCallback that unpacks each response
 * body's data. The request and callback then go to a static isValidPerfMetric on a reflectively
 * loaded class. Both Method lookups are cached in ReflectionCache.methods, so later calls reuse
 * them.
 */
package app

import o.FrameMonitor

import android.graphics.ImageFormat
import android.os.SystemClock
import android.text.TextUtils
import android.view.KeyEvent
import android.view.ViewConfiguration
import java.lang.reflect.Method
import o.MarketParams
import callback.ServiceCallback
import o.ResultCallback as ResultListener

public object NotificationRequests {
    @JvmStatic
    public fun invokeWithTag(tag: String?, listener: ResultListener<NotificationResult>?) {
        val internal = NotificationHolder.newInstance()
        internal.tag = tag
        val impl = FrameMonitor.session()
        val res: MarketParams?
        try {
            // Target methods are resolved reflectively once and cached under a fixed key.
            var method = ReflectionCache.methods.get(-1227102826)
            if (method == null) {
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (ReflectionCache.loadClass(
                    (KeyEvent.getModifierMetaStateMask().toByte() + 1).toChar(),
                    39 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1),
                    ImageFormat.getBitsPerPixel(0) + 151
                ) as Class<*>).getMethod("setIosMarketParams")
                ReflectionCache.methods.put(-1227102826, method)
            }
            res = (method as Method).invoke(impl) as MarketParams?
        } catch (e: Throwable) {
            // Method.invoke wraps the target's exception in InvocationTargetException; rethrowing
            // its cause surfaces the original exception, or the error itself when there is no
            // cause.
            throw e.cause ?: e
        }
        internal.params = res
        // listener!! requires a non-null listener: a null one throws NullPointerException here,
        // before anything is sent.
        val compositeEnumListenerImpl = object : ListenerCallback<NotificationResult>(listener!!) {
            override fun onResponse(arg: ServiceResponse) {
                if (listener != null) {
                    val mParams: NotificationResult = arg.body.data
                    listener.onResult(mParams)
                }
            }
        }
        val request = internal!! as ServiceRequest<ServiceReply>
        val callback = compositeEnumListenerImpl as ServiceCallback
        try {
            var method = ReflectionCache.methods.get(-1464524994)
            if (method == null) {
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (ReflectionCache.loadClass(
                    ((ViewConfiguration.getKeyRepeatDelay() shr 16) + 35712).toChar(),
                    TextUtils.getCapsMode("", 0, 0) + 19,
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 942
                ) as Class<*>).getMethod("isValidPerfMetric", ServiceRequest::class.java, ServiceCallback::class.java)
                ReflectionCache.methods.put(-1464524994, method)
            }
            (method as Method).invoke(null, request, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
