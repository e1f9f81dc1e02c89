package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.util.TypedValue
import android.view.KeyEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Constructor
import java.lang.reflect.Method
import java.math.BigDecimal
import kotlin.jvm.JvmStatic

/**
 * Both entry points build a RequestParams from event data, send it through a reflectively resolved
 * call, and route a challenge in the response to ChallengeHandler.
 */
object ReflectiveInvoker {
    /**
     * Accepts event subjects instead of function callbacks. A null resourceIdReader skips the
     * reader and role lookups.
     */
    @JvmStatic
    fun executeForObservers(
        context: Any,
        elementStartEvent: String,
        eventHeader: EventHeader,
        resourceIdReader: ResourceIds.Reader?,
        functionsDependency: EventSubject<ResultEvent>,
        dependencyContainer: EventSubject<Any>
    ) {
        val node = RequestParams.create()
        if (resourceIdReader != null) {
            // Reflective methods are resolved once and kept in the shared cache under a fixed key
            val readerInfo = try {
                // Both methods share this key, so whichever runs first stores the Method and the
                // other reuses it.
                var cached = ReflectionCache.methods[-1227102826]
                if (cached == null) {
                    val elapsedRealtime = SystemClock.elapsedRealtime()
                    val c = (elapsedRealtime.compareTo(0L) - 1).toChar()
                    val i = 38 - ExpandableListView.getPackedPositionType(0L)
                    val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                    cached = (ReflectionCache.loadClass(c, i, 151 - globalActionKeyTimeout.compareTo(0L)) as Class<*>)
                        .getMethod("setIosMarketParams")
                    ReflectionCache.methods[-1227102826] = cached
                }
                (cached as Method).invoke(resourceIdReader) as ReaderInfo?
            } catch (e: Throwable) {
                // Reflective invocation wraps errors thrown by the target. Rethrowing the cause
                // lets callers see the original exception, or the wrapper itself when it has no
                // cause.
                throw e.cause ?: e
            }
            node.readerInfo = readerInfo
            // The role is looked up by the header's elementStartEvent. The shared cache key is
            // used by both methods.
            val role = try {
                var cached = ReflectionCache.methods[1248838529]
                if (cached == null) {
                    cached = (ReflectionCache.loadClass(
                        (ViewConfiguration.getTouchSlop() shr 8).toChar(),
                        38 - (ViewConfiguration.getTouchSlop() shr 8),
                        Color.red(0) + 150
                    ) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.methods[1248838529] = cached
                }
                (cached as Method).invoke(resourceIdReader, eventHeader.elementStartEvent) as RoleEntry?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A missing role entry leaves roleValue null, not an error.
            node.roleValue = role?.value
        }
        // The elementStartEvent argument becomes the request's eventId. The header's own
        // elementStartEvent is stored separately on the next line.
        node.eventId = elementStartEvent
        node.elementStartEvent = eventHeader.elementStartEvent
        node.headerType = eventHeader.headerType
        node.eventType = eventHeader.eventType
        node.eventTime = eventHeader.eventTime
        node.deviceId = eventHeader.deviceId
        node.eventGroupId = eventHeader.eventGroupId
        node.eventSource = eventHeader.eventSource
        node.eventCategory = eventHeader.eventCategory
        node.eventInfo = eventHeader.eventInfo
        node.eventLabel = eventHeader.eventLabel
        node.eventTarget = eventHeader.eventTarget
        node.firstEventList = eventHeader.firstEventList
        // The observer is bound to dependencyContainer, and results are forwarded to
        // functionsDependency.
        val value: ResponseObserver<ResultData> = object : ResponseObserver<ResultData>(dependencyContainer) {
            override fun onResponse(it: Response) {
                // A response carrying a challenge is handed to ChallengeHandler with this observer
                // as the callback. No ResultEvent is emitted for it.
                if (it.body.challenge != null) {
                    ChallengeHandler.handle(
                        it.request.key,
                        it.body.challenge!!,
                        this as ResponseCallback
                    )
                    return
                }
                // Only non-challenge responses reach here. The event takes its summary from the
                // header and its id and message from the response result.
                val builder = ResultEvent.Builder()
                builder.kind = ResultKind.RESPONSE
                builder.summary = eventHeader.summary
                builder.resultId = it.body.result.id
                builder.resultMessage = it.body.result.message
                functionsDependency.onNext(ResultEvent(builder))
            }
        }
        // These casts feed the reflective invocation, whose resolved method takes an ApiRequest
        // and a ResponseCallback.
        val child = node as ApiRequest<ResponsePayload>
        val lambda = value as ResponseCallback
        try {
            // The send method is cached under the same key that executeForCallbacks uses.
            var cached = ReflectionCache.methods[1888900468]
            if (cached == null) {
                val complexToFraction = TypedValue.complexToFraction(0, 0.0f, 0.0f)
                cached = (ReflectionCache.loadClass(
                    ((if (complexToFraction > 0.0f) 1 else if (complexToFraction == 0.0f) 0 else -1) + 51651).toChar(),
                    17 - (ViewConfiguration.getScrollDefaultDelay() shr 16),
                    KeyEvent.getDeadChar(0, 0)
                ) as Class<*>)
                    .getMethod(
                        "BuiltInFictitiousFunctionClassFactory",
                        ApiRequest::class.java,
                        ResponseCallback::class.java
                    )
                ReflectionCache.methods[1888900468] = cached
            }
            (cached as Method).invoke(context, child, lambda)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }

    /**
     * Function-callback variant of executeForObservers, taking the header fields as separate
     * arguments. eventLabel, eventTarget, eventSource, eventCategory and eventGroup summary are
     * not set here.
     */
    @JvmStatic
    fun executeForCallbacks(
        context: Any,
        resourceIdReader: ResourceIds.Reader?,
        eventHeader: HeaderType,
        elementStartEvent: String,
        eventId: String,
        eventType: Int,
        eventTime: BigDecimal,
        deviceId: String,
        eventGroupId: String,
        eventInfo: String,
        firstEventList: Int?,
        functionsDependency: Function1<ResultData, Unit>,
        dependencyContainer: Function1<Any, Unit>
    ) {
        val node = RequestParams.create()
        if (resourceIdReader != null) {
            // Reflective methods are resolved once and kept in the shared cache under a fixed key
            val readerInfo = try {
                // Shares its cache key with executeForObservers, so only the first caller resolves
                // the method.
                var cached = ReflectionCache.methods[-1227102826]
                if (cached == null) {
                    cached = (ReflectionCache.loadClass(
                        (TextUtils.indexOf("", '0') + 1).toChar(),
                        38 - Color.red(0),
                        150 - (ViewConfiguration.getJumpTapTimeout() shr 16)
                    ) as Class<*>)
                        .getMethod("setIosMarketParams")
                    ReflectionCache.methods[-1227102826] = cached
                }
                (cached as Method).invoke(resourceIdReader) as ReaderInfo?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            node.readerInfo = readerInfo
            val role = try {
                var cached = ReflectionCache.methods[1248838529]
                if (cached == null) {
                    cached = (ReflectionCache.loadClass(
                        (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                        38 - View.resolveSize(0, 0),
                        Color.rgb(0, 0, 0) + 16777366
                    ) as Class<*>)
                        .getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.methods[1248838529] = cached
                }
                (cached as Method).invoke(resourceIdReader, elementStartEvent) as RoleEntry?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            node.roleValue = role?.value
        }
        node.eventId = eventId
        node.elementStartEvent = elementStartEvent
        node.headerType = eventHeader
        node.eventType = eventType
        node.eventTime = eventTime
        node.deviceId = deviceId
        node.eventGroupId = eventGroupId
        node.eventInfo = eventInfo
        node.firstEventList = firstEventList
        // A challenge goes to ChallengeHandler with the callback passed in by the wrapper.
        // Otherwise the raw result goes to functionsDependency.
        val kotlinClazz: Function2<Response, ResponseCallback, Unit> =
            { it: Response, value: ResponseCallback ->
                if (it.body.challenge != null) {
                    ChallengeHandler.handle(
                        it.request.key,
                        it.body.challenge!!,
                        value
                    )
                } else {
                    functionsDependency.invoke(it.body.result)
                }
            }
        // The callback wrapper class is created reflectively from the handler and the error consumer
        val callback = try {
            var cached = ReflectionCache.methods[350954579]
            if (cached == null) {
                val complexToFloat = TypedValue.complexToFloat(0)
                cached = (ReflectionCache.loadClass(
                    ((if (complexToFloat > 0.0f) 1 else if (complexToFloat == 0.0f) 0 else -1) + 3396).toChar(),
                    18 - View.MeasureSpec.getSize(0),
                    (ViewConfiguration.getWindowTouchSlop() shr 8) + 900
                ) as Class<*>)
                    .getDeclaredConstructor(Function2::class.java, Function1::class.java)
                ReflectionCache.methods[350954579] = cached
            }
            (cached as Constructor<*>).newInstance(kotlinClazz, dependencyContainer)
        } catch (e: Throwable) {
            // Constructor failures are unwrapped to their cause, the same way method failures are.
            throw e.cause ?: e
        }
        val child = node as ApiRequest<ResponsePayload>
        val lambda = callback as ResponseCallback
        try {
            // This is the same send method and cache key as in executeForObservers, with the
            // wrapper as the callback.
            var cached = ReflectionCache.methods[1888900468]
            if (cached == null) {
                val c = (Color.rgb(0, 0, 0) + 16828867).toChar()
                val i = (ViewConfiguration.getScrollBarSize() shr 8) + 17
                val globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout()
                cached = (ReflectionCache.loadClass(c, i, globalActionKeyTimeout.compareTo(0L) - 1) as Class<*>)
                    .getMethod(
                        "BuiltInFictitiousFunctionClassFactory",
                        ApiRequest::class.java,
                        ResponseCallback::class.java
                    )
                ReflectionCache.methods[1888900468] = cached
            }
            (cached as Method).invoke(context, child, lambda)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
