/*
 * Builds API requests from configuration and hands them, with a wrapped response handler, to a
 * dispatch method found at runtime. send and enqueue look up an Endpoint for the path, default
 * RequestParams and optional RequestOptions on an ApiConfig, then fill an ApiRequest. Their
 * handlers send an error to ApiErrorHandler and otherwise pass the result data to the listener.
 * invokeHandler and invokeHandlerWithSource instead fill a request from two event logs read off
 * the FrameMonitor session, and forward only the payload's error to the callback. Cache keys are
 * shared across methods, so whichever call first resolves a key's Method serves every later lookup
 * with that key in the same cache.
 */
package o

import common.ApiErrorHandler

import android.graphics.Color
import android.media.AudioTrack
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.Gravity
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView

import app.HiddenCalls
import java.lang.reflect.Method

import kotlin.text.Charsets
import android.os.Process
import android.text.AndroidCharacter
import common.ResponseCallback
import common.ResponseListener
import o.ResultCallback as ResultListener
import common.Source
import realtime.ResponseHandler

// Every call below goes through a target that is resolved reflectively and cached by key;
// a failure is rethrown as its cause when it has one.
object MethodInvoker {
    /**
     * Returns without dispatching when the config has no endpoint for path; otherwise builds the
     * request and sends it through a static dispatch method. body must be non-null once an
     * endpoint exists, because it is decoded with a not-null assertion.
     */
    @JvmStatic
    fun send(
        path: String?,
        body: ByteArray?,
        contentType: String?,
        params: RequestParams?,
        tag: String?,
        listener: ResultListener<ResponseData>
    ) {
        // Read once; every reflective lookup below is invoked on this same config object.
        val config = ApiConfigProvider.current()
        try {
            // Early exit: a null endpoint for path ends the call before any request is obtained,
            // so nothing is dispatched and listener is never called.
            var method = HiddenCalls.methodCache[1248838529]
            if (method == null) {
                // The class to load is identified by three arguments computed from platform calls;
                // this work runs only on a cache miss.
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                method = (HiddenCalls.resolveClass(
                    (if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 38,
                    View.resolveSizeAndState(0, 0, 0) + 150
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                // Caching under this key also serves the second endpoint lookup below and
                // enqueue's endpoint lookup, which use the same key.
                HiddenCalls.methodCache[1248838529] = method
            }
            if ((method as Method).invoke(config, path) == null) {
                return
            }
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Obtained only after the endpoint check passes, so the early return never leaves a
        // request half filled.
        val request = ApiRequest.obtain()
        val defaultParams = try {
            var method = HiddenCalls.methodCache[-1227102826]
            if (method == null) {
                val c = KeyEvent.getDeadChar(0, 0).toChar()
                val i = TextUtils.lastIndexOf("", '0', 0, 0) + 39
                val elapsedRealtime = SystemClock.elapsedRealtime()
                method = (HiddenCalls.resolveClass(
                    c, i,
                    (if (elapsedRealtime < 0L) -1 else if (elapsedRealtime == 0L) 0 else 1) + 149
                ) as Class<*>).getMethod("setIosMarketParams")
                HiddenCalls.methodCache[-1227102826] = method
            }
            (method as Method).invoke(config) as RequestParams?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Defaults come from the config, while the caller's params are stored separately further
        // down; both end up on the request.
        request.defaultParams = defaultParams
        request.path = path
        val endpoint = try {
            // The endpoint method is invoked a second time with the same path to get its value;
            // the null check above only decided whether to continue.
            var method = HiddenCalls.methodCache[1248838529]
            if (method == null) {
                method = (HiddenCalls.resolveClass(
                    (ViewConfiguration.getScrollDefaultDelay() shr 16).toChar(),
                    38 - (ViewConfiguration.getKeyRepeatTimeout() shr 16),
                    android.os.Process.getGidForName("") + 151
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                HiddenCalls.methodCache[1248838529] = method
            }
            (method as Method).invoke(config, path) as Endpoint?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The host comes from the endpoint matched to this path, so the request's host follows the
        // config rather than the caller.
        request.host = endpoint!!.host
        // The raw bytes are decoded as UTF-8 into the request's string body; a null body throws
        // NullPointerException here.
        request.body = String(body!!, Charsets.UTF_8)
        // Only tests whether the config has options; the options object itself is fetched again
        // below under the same key.
        val hasOptions = try {
            var method = HiddenCalls.methodCache[1604200470]
            if (method == null) {
                val maxVolume = AudioTrack.getMaxVolume()
                val c = (1 - (if (maxVolume > 0.0f) 1 else if (maxVolume == 0.0f) 0 else -1)).toChar()
                val i = 38 - KeyEvent.normalizeMetaState(0)
                val currentThreadTimeMillis = SystemClock.currentThreadTimeMillis()
                method = (HiddenCalls.resolveClass(
                    c, i,
                    (if (currentThreadTimeMillis < -1L) -1 else if (currentThreadTimeMillis == -1L) 0 else 1) + 149
                ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                HiddenCalls.methodCache[1604200470] = method
            }
            (method as Method).invoke(config) != null
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        if (hasOptions) {
            val options = try {
                var method = HiddenCalls.methodCache[1604200470]
                if (method == null) {
                    method = (HiddenCalls.resolveClass(
                        (ViewConfiguration.getPressedStateDuration() shr 16).toChar(),
                        View.MeasureSpec.getMode(0) + 38,
                        150 - (ViewConfiguration.getPressedStateDuration() shr 16)
                    ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                    HiddenCalls.methodCache[1604200470] = method
                }
                (method as Method).invoke(config) as RequestOptions?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // omitBody replaces the already decoded body with an empty string, so path, host and
            // params are still sent but not the caller's body.
            if (options!!.omitBody) {
                request.body = ""
            }
        }
        // Caller values are set after options were applied; omitBody touches only the body, so
        // these fields are never cleared by it.
        request.params = params
        request.contentType = contentType
        request.tag = tag
        // On an error, the request's tag, the error and this handler go to ApiErrorHandler and
        // listener is not called; otherwise listener receives the result data. listener is also
        // given to the base class.
        val responseHandler = object : ResponseHandler<ResponseData>(listener) {
            override fun onResponse(response: ApiResponse) {
                if (response.result.error != null) {
                    val error = response.result.error
                    ApiErrorHandler.handle(response.request.tag, error!!, this as ResponseCallback)
                    return
                }
                listener.onResult(response.result.data)
            }
        }
        // The request is passed as an ApiCall and the handler as a ResponseCallback, matching the
        // parameter types the dispatch method is looked up with.
        val call = request!! as ApiCall<ApiPayload>
        val callback = responseHandler as ResponseCallback
        try {
            var method = HiddenCalls.methodCache[-1464524994]
            if (method == null) {
                val c = (35712 - KeyEvent.keyCodeFromString("")).toChar()
                val i = -16777197 - Color.rgb(0, 0, 0)
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (HiddenCalls.resolveClass(
                    c, i,
                    943 - (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1)
                ) as Class<*>).getMethod("isValidPerfMetric", ApiCall::class.java, ResponseCallback::class.java)
                HiddenCalls.methodCache[-1464524994] = method
            }
            (method as Method).invoke(null, call, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Like send, but the body is already a string, the config is passed in, and the request goes
     * through client instead of a static method. failureListener is handed to the handler's base
     * class, while successful data still goes to listener.
     */
    @JvmStatic
    fun enqueue(
        client: Any,
        path: String?,
        body: String?,
        contentType: String?,
        tag: String?,
        params: RequestParams?,
        config: ApiConfig.Settings,
        listener: ResultListener<ResponseData>,
        failureListener: FailureListener<Any>
    ) {
        // Caller values are set before any config lookup; if no endpoint is found, the filled
        // request is dropped and nothing is dispatched.
        val request = ApiRequest.obtain()
        request.path = path
        request.body = body
        request.params = params
        request.contentType = contentType
        request.tag = tag
        val endpoint = try {
            var method = HiddenCalls.methodCache[1248838529]
            if (method == null) {
                method = (HiddenCalls.resolveClass(
                    Gravity.getAbsoluteGravity(0, 0).toChar(),
                    38 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                    150 - ExpandableListView.getPackedPositionGroup(0L)
                ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                HiddenCalls.methodCache[1248838529] = method
            }
            (method as Method).invoke(config, path) as Endpoint?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // The endpoint is fetched once and reused for the host, unlike send, which fetches it
        // twice.
        if (endpoint == null) {
            return
        }
        val defaultParams = try {
            var method = HiddenCalls.methodCache[-1227102826]
            if (method == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                method = (HiddenCalls.resolveClass(
                    (if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1).toChar(),
                    (ViewConfiguration.getTouchSlop() shr 8) + 38,
                    KeyEvent.keyCodeFromString("") + 150
                ) as Class<*>).getMethod("setIosMarketParams")
                HiddenCalls.methodCache[-1227102826] = method
            }
            (method as Method).invoke(config) as RequestParams?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        request.defaultParams = defaultParams
        request.host = endpoint.host
        val options = try {
            var method = HiddenCalls.methodCache[1604200470]
            if (method == null) {
                val c = TextUtils.getCapsMode("", 0, 0).toChar()
                val i = TextUtils.indexOf("", "", 0, 0) + 38
                val elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos()
                method = (HiddenCalls.resolveClass(
                    c, i,
                    151 - (if (elapsedRealtimeNanos < 0L) -1 else if (elapsedRealtimeNanos == 0L) 0 else 1)
                ) as Class<*>).getMethod("SeparatorsKtinsertEventSeparatorsseparatorState1")
                HiddenCalls.methodCache[1604200470] = method
            }
            (method as Method).invoke(config) as RequestOptions?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Options are optional here: a null result leaves the body as given, and only omitBody set
        // to true empties it.
        if (options != null && options.omitBody) {
            request.body = ""
        }
        // failureListener goes to the base class; the override still sends errors to
        // ApiErrorHandler and data to listener.
        val responseHandler = object : FailureAwareResponseHandler<ResponseData>(failureListener) {
            override fun onResponse(response: ApiResponse) {
                if (response.result.error != null) {
                    val error = response.result.error
                    ApiErrorHandler.handle(response.request.tag, error!!, this as ResponseCallback)
                    return
                }
                listener.onResult(response.result.data)
            }
        }
        val call = request!! as ApiCall<ApiPayload>
        val callback = responseHandler as ResponseCallback
        try {
            var method = HiddenCalls.methodCache[1888900468]
            if (method == null) {
                val c = (View.MeasureSpec.getSize(0) + 51651).toChar()
                val i = ExpandableListView.getPackedPositionType(0L) + 17
                val packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0)
                method = (HiddenCalls.resolveClass(
                    c, i,
                    (if (packedPositionForChild < 0L) -1 else if (packedPositionForChild == 0L) 0 else 1) + 1
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    ApiCall::class.java,
                    ResponseCallback::class.java
                )
                HiddenCalls.methodCache[1888900468] = method
            }
            (method as Method).invoke(client, call, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Builds a request carrying name, items and eventLog plus two logs read from the current
     * FrameMonitor session, then dispatches it statically. callback receives only the error field
     * of the response payload.
     */
    @JvmStatic
    fun invokeHandler(name: String?, items: MutableList<String>?, eventLog: EventLog?, callback: Callback<Failure>) {
        // One session object is the receiver for both log lookups, so both logs come from the same
        // session.
        val session = FrameMonitor.session()
        // Methods are looked up by name on classes resolved at runtime and cached by key
        val request = ApiRequest.createApiRequest().apply {
            // firstLog and secondLog are both filled by invoking the method cached under the same
            // key on the same session, so each holds that method's result from a separate call.
            firstLog = try {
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
                throw throwable.cause ?: throw throwable
            }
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
            // Caller values are set after the two session logs; eventLog is its own field and does
            // not replace either of them.
            this.name = name
            this.eventLog = eventLog
            this.items = items
        }
        // Whatever the payload's error holds is passed straight to callback; no data from the
        // envelope is forwarded.
        val subscriber = object : Subscriber<Failure>(callback) {
            override fun handle(envelope: Envelope) = callback.accept(envelope.payload.error)
        }
        // Cast to the parameter types used in the lookup below so that Method.invoke receives
        // matching arguments.
        val child = request!! as BaseRequest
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

    /**
     * Builds the same request as invokeHandler, but the response listener is bound to the source's
     * subject, and dispatch runs through the FrameMonitor executor instead of a static call.
     */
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
        // The listener is built on source.subject() before source.start(), so it is attached
        // before the source starts; it forwards only the payload's error to callback.
        val stateListener = object : StateListener<Failure>(source.subject()) {
            override fun handle(envelope: Envelope) = callback.accept(envelope.payload.error)
        }
        // Started after the listener exists and before the request is dispatched; an exception
        // from dispatch is rethrown without stopping the source.
        source.start()
        // The executor is the receiver of the instance dispatch below, taking the role that client
        // plays in enqueue.
        val executor: Any? = FrameMonitor.executor()
        val child = request!! as BaseRequest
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
