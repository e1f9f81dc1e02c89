package o

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.text.AndroidCharacter
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewConfiguration
import java.lang.reflect.Method

/**
 * Builds an ApiRequest and hands it to a handler found by reflection. Each Method is cached in
 * ReflectCache.methods under an integer key, so the class is loaded only on a cache miss.
 */
object MethodInvoker {

    @JvmStatic
    fun invokeHandler(name: String?, items: MutableList<String>?, eventLog: EventLog?, callback: Callback<Failure>) {
        val session = FrameMonitor.session()
        // Methods are looked up by name on classes resolved at runtime and cached by key
        val request = ApiRequest.createApiRequest().apply {
            firstLog = try {
                // Both log fields use this key. Once either stores the method, every later lookup
                // reuses it and skips loadClass.
                var method: Any? = ReflectCache.methods[-1227102826]
                if (method == null) {
                    val maxVolume = AudioTrack.getMaxVolume()
                    method = (ReflectCache.loadClass(
                        Gravity.getAbsoluteGravity(0, 0).toChar(),
                        39 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1),
                        150 - (ViewConfiguration.getKeyRepeatTimeout() shr 16)
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectCache.methods[-1227102826] = method
                }
                (method as Method).invoke(session) as EventLog?
            } catch (throwable: Throwable) {
                // Reflection wraps the target's exception, so the cause is rethrown to give
                // callers the real error. A throwable with no cause is rethrown as is.
                throw throwable.cause ?: throw throwable
            }
            // This gets the same cached method as firstLog, but calls it again on the same
            // session, so the two fields hold results of separate calls.
            secondLog = try {
                var method: Any? = ReflectCache.methods[-1227102826]
                if (method == null) {
                    val zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout()
                    method = (ReflectCache.loadClass(
                        (ViewConfiguration.getWindowTouchSlop() shr 8).toChar(),
                        38 - ((Process.getThreadPriority(0) + 20) shr 6),
                        (if (zoomControlsTimeout < 0L) -1 else if (zoomControlsTimeout == 0L) 0 else 1) + 149
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectCache.methods[-1227102826] = method
                }
                (method as Method).invoke(session) as EventLog?
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throw throwable
            }
            this.name = name
            this.eventLog = eventLog
            this.items = items
        }
        // Only the payload's error reaches callback; the rest of the envelope is dropped.
        val subscriber = object : Subscriber<Failure>(callback) {
            override fun handle(envelope: Envelope) = callback.accept(envelope.payload.error)
        }
        // Throws NullPointerException here if createApiRequest returned null, before anything is
        // dispatched.
        val child = request!! as BaseRequest<*>
        val listener = subscriber as ResponseListener
        try {
            var method: Any? = ReflectCache.methods[-1464524994]
            if (method == null) {
                method = (ReflectCache.loadClass(
                    (35712 - View.combineMeasuredStates(0, 0)).toChar(),
                    Gravity.getAbsoluteGravity(0, 0) + 19,
                    943 - View.getDefaultSize(0, 0)
                ) as Class<*>).getMethod("isValidPerfMetric", BaseRequest::class.java, ResponseListener::class.java)
                ReflectCache.methods[-1464524994] = method
            }
            (method as Method).invoke(null, child, listener)
        } catch (throwable: Throwable) {
            throw throwable.cause ?: throw throwable
        }
    }

    @JvmStatic
    fun invokeHandlerWithSource(source: Source, name: String?, items: MutableList<String>?, eventLog: EventLog?, callback: Callback<Failure>) {
        val session = FrameMonitor.session()
        val request = ApiRequest.createApiRequest().apply {
            firstLog = try {
                var method: Any? = ReflectCache.methods[-1227102826]
                if (method == null) {
                    method = (ReflectCache.loadClass(
                        AndroidCharacter.getMirror('0') - 48,
                        View.resolveSizeAndState(0, 0, 0) + 38,
                        149 - TextUtils.lastIndexOf("", '0')
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectCache.methods[-1227102826] = method
                }
                (method as Method).invoke(session) as EventLog?
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throw throwable
            }
            secondLog = try {
                var method: Any? = ReflectCache.methods[-1227102826]
                if (method == null) {
                    method = (ReflectCache.loadClass(
                        View.combineMeasuredStates(0, 0).toChar(),
                        38 - View.combineMeasuredStates(0, 0),
                        (ViewConfiguration.getScrollBarSize() shr 8) + 150
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectCache.methods[-1227102826] = method
                }
                (method as Method).invoke(session) as EventLog?
            } catch (throwable: Throwable) {
                throw throwable.cause ?: throw throwable
            }
            this.name = name
            this.eventLog = eventLog
            this.items = items
        }
        // The listener takes source's subject before source.start() runs, and the request is
        // dispatched only after the start.
        val stateListener = object : StateListener<Failure>(source.subject()) {
            override fun handle(envelope: Envelope) = callback.accept(envelope.payload.error)
        }
        source.start()
        // Unlike invokeHandler's static call, the handler is invoked on this executor instance. If
        // the executor is null, a non-static method fails.
        val executor: Any? = FrameMonitor.executor()
        val child = request!! as BaseRequest<*>
        val listener = stateListener as ResponseListener
        try {
            var method: Any? = ReflectCache.methods[1888900468]
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (ReflectCache.loadClass(
                    (51651 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 17,
                    Color.blue(0)
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", BaseRequest::class.java, ResponseListener::class.java)
                ReflectCache.methods[1888900468] = method
            }
            (method as Method).invoke(executor, child, listener)
        } catch (throwable: Throwable) {
            throw throwable.cause ?: throw throwable
        }
    }

}
