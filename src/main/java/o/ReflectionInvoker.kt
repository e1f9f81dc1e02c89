/*
 * Each of the three entry points builds a request object, wraps the caller's callback in a
 * response handler, and passes both to a method looked up by reflection at runtime. Every lookup
 * checks an integer-keyed method cache first, so class resolution and getMethod run only on a
 * miss. An exception thrown inside a reflective call is rethrown as its cause when it has one.
 * subscribe also reads an event log and a role from an optional sender.
 */
package o

import com.torlavia.stockplus.event.Event

import android.graphics.Color
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.ViewConfiguration
import java.lang.reflect.Method
import kotlin.math.sign
import android.view.View
import android.widget.ExpandableListView

object ReflectionInvoker {

    @JvmStatic
    fun invokeWithCallback(event: String?, callback: ResultCallback<DataStore>) {
        val handle = ThreadProvider.current()
        val request = DataStoreRequest.create()
        try {
            // The scheduler getter and the executor are looked up on classes resolved at runtime and cached by key.
            var schedulerGetter = ClassDecoder.methodCache[-1227102826]
            // Only a cache miss resolves the class and method; the result is stored so later calls
            // skip the lookup.
            if (schedulerGetter == null) {
                schedulerGetter = (ClassDecoder.loadClass(
                    (-1 - Process.getGidForName("")).toChar(),
                    TextUtils.lastIndexOf("", '0', 0, 0) + 39,
                    SystemClock.elapsedRealtimeNanos().sign + 149
                ) as Class<*>).getMethod("setIosMarketParams")
                ClassDecoder.methodCache[-1227102826] = schedulerGetter
            }
            // Invoked on the handle with no arguments; a return value that is not a TaskScheduler
            // fails the cast, and the method exits before anything is dispatched.
            request.workScheduler = (schedulerGetter as Method).invoke(handle) as TaskScheduler

            var resultSchedulerGetter = ClassDecoder.methodCache[-1227102826]
            if (resultSchedulerGetter == null) {
                resultSchedulerGetter = (ClassDecoder.loadClass(
                    ((Process.getThreadPriority(0) + 20) shr 6).toChar(),
                    38 - Color.red(0),
                    ViewConfiguration.getGlobalActionKeyTimeout().sign + 149
                ) as Class<*>).getMethod("setIosMarketParams")
                ClassDecoder.methodCache[-1227102826] = resultSchedulerGetter
            }
            request.resultScheduler = (resultSchedulerGetter as Method).invoke(handle) as TaskScheduler
            request.event = event
            request.enabled = false

            // Reads only the store from the response body and hands it to the callback; the rest
            // of the response is ignored.
            val observer = object : ResultObserver<DataStore>(callback) {
                override fun onResult(response: TaskResponse) {
                    val store: DataStore = response.body.store
                    callback.deliver(store)
                }
            }

            var executor = ClassDecoder.methodCache[-1464524994]
            if (executor == null) {
                val degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0)
                val degreesSign = if (degrees > 0.0) 1 else if (degrees == 0.0) 0 else -1
                executor = (ClassDecoder.loadClass(
                    (35712 - degreesSign).toChar(),
                    18 - TextUtils.indexOf("", '0', 0, 0),
                    (Process.myPid() shr 22) + 943
                ) as Class<*>).getMethod("isValidPerfMetric", ObservableTask::class.java, TaskObserver::class.java)
                ClassDecoder.methodCache[-1464524994] = executor
            }
            (executor as Method).invoke(null, request, observer)
        } catch (e: Throwable) {
            // Reflection wraps the target's exception in InvocationTargetException; rethrowing its
            // cause surfaces the original, while exceptions without a cause, such as a failed
            // cast, propagate unchanged.
            throw e.cause ?: e
        }
    }

    @JvmStatic
    fun call(key: String, name: String, value: String, callback: ResultCallback<Sum>) {
        val frame = RequestFrame.create()
        frame.key = key
        frame.name = name
        frame.value = value
        val action = object : ResultAction<Sum>(callback) {
            public override fun perform(response: ResponseFrame) {
                // The tracker is the receiver of the reflective reporting call below, and the sum
                // info is its only argument.
                val tracker = TrackingProvider.tracker()
                val info = response.payload.sum.info
                // the target method is resolved reflectively and cached by key
                try {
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
                    throw e.cause ?: e
                }
                // Reached only if the tracking call returns normally; an exception there leaves
                // perform, and the callback never receives the sum.
                callback.onResult(response.payload.sum)
            }
        }
        // The generic part is unchecked; the frame and action must implement Request and
        // ResponseHandler, or these casts throw before dispatch.
        val request = frame as Request<Reply>
        val handler = action as ResponseHandler
        try {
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

    // Target methods are resolved reflectively; resolved methods are cached by key.
    @JvmStatic
    fun subscribe(
        binder: Any,
        eventName: String,
        data: RequestPayload,
        sender: MessageSource.Source?,
        responseSubject: Subject<Callback>,
        onMessage: Subject<Any>
    ) {
        // Collects the sender-derived fields, the event name and the payload fields before the
        // request is sent through the binder.
        val eventBuilder = EventBuilder.create()

        // With no sender, the event log and role are never looked up and keep the builder's
        // defaults.
        if (sender != null) {
            val eventLog = try {
                var method = ReflectionCache.methodCache.get(-1227102826)
                if (method == null) {
                    val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                    val uptimeMillis = SystemClock.uptimeMillis()
                    val scrollFriction = ViewConfiguration.getScrollFriction()
                    method = (ReflectionCache.loadClass(
                        (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1).toChar(),
                        (if (uptimeMillis < 0L) -1 else if (uptimeMillis == 0L) 0 else 1) + 37,
                        151 - (if (scrollFriction > 0.0f) 1 else if (scrollFriction == 0.0f) 0 else -1)
                    ) as Class<*>).getMethod("setIosMarketParams")
                    ReflectionCache.methodCache.put(-1227102826, method)
                }
                (method as Method).invoke(sender) as EventLog?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            eventBuilder.eventLog = eventLog
            val key = data.key
            val role = try {
                // Wrapped in an array and spread into invoke, so the key reaches the target as its
                // single String argument.
                val arrayOfObjects = arrayOf<Any?>(key)
                var method = ReflectionCache.methodCache.get(1248838529)
                if (method == null) {
                    method = (ReflectionCache.loadClass(
                        TextUtils.indexOf("", "", 0, 0).toChar(),
                        38 - Color.alpha(0),
                        150 - Color.green(0)
                    ) as Class<*>).getMethod("BuiltInFictitiousFunctionClassFactory", String::class.java)
                    ReflectionCache.methodCache.put(1248838529, method)
                }
                (method as Method).invoke(sender, *arrayOfObjects) as Role?
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
            // A null role leaves the role field null instead of failing.
            eventBuilder.role = role?.kind
        }

        eventBuilder.name = eventName

        // Copies the payload fields one to one; errorLog is null whenever the payload has no
        // error.
        with(data) {
            eventBuilder.key = key
            eventBuilder.type = type
            eventBuilder.source = source
            eventBuilder.timestamp = timestamp
            eventBuilder.priority = priority
            eventBuilder.tag = tag
            eventBuilder.extras = extras
            eventBuilder.errorLog = error?.log
        }

        // When a reply's payload has a target, it is forwarded under the request's event name with
        // this observer as callback, and no Callback is emitted; otherwise a DEFAULT Callback goes
        // to responseSubject.
        val clazzObserver = object : EventObserver<Event>(onMessage), EventCallback {
            override fun onEvent(ev: EventWrapper) {
                if (ev.payload.target != null) {
                    val target = ev.payload.target
                    EventForwarder.forward(ev.request.eventName, target!!, this)
                    return
                }
                val builder = Callback.Builder()
                val type = CallbackType.DEFAULT
                builder.type = type
                builder.origin = data.origin
                builder.name = ev.payload.event.name
                builder.extra = ev.payload.event.extra
                val callback = Callback(builder)
                responseSubject.onNext(callback)
            }
        }

        val request = eventBuilder as OutgoingRequest<*>
        val callback = clazzObserver as EventCallback
        try {
            // The argument order must match the OutgoingRequest, EventCallback parameter order
            // passed to getMethod.
            val arrayOfObjects = arrayOf<Any?>(request, callback)
            // Unlike the static dispatches above, this method is invoked on binder, so binder must
            // be an instance of the resolved class.
            var method = ReflectionCache.methodCache.get(1888900468)
            if (method == null) {
                val c = (51650 - TextUtils.lastIndexOf("", '0', 0, 0)).toChar()
                val packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0)
                method = (ReflectionCache.loadClass(
                    c,
                    17 - (if (packedPositionForGroup < 0L) -1 else if (packedPositionForGroup == 0L) 0 else 1),
                    ViewConfiguration.getEdgeSlop() shr 16
                ) as Class<*>).getMethod(
                    "BuiltInFictitiousFunctionClassFactory",
                    OutgoingRequest::class.java,
                    EventCallback::class.java
                )
                ReflectionCache.methodCache.put(1888900468, method)
            }
            (method as Method).invoke(binder, *arrayOfObjects)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
