package o

import android.graphics.Color
import android.os.SystemClock
import android.text.TextUtils
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method

object ReflectionInvoker {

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
        val eventBuilder = EventBuilder.create()

        if (sender != null) {
            val eventLog = try {
                // Resolved methods are cached under fixed integer keys, so the class lookup and
                // getMethod run only on the first call per key.
                var method = ReflectionCache.methodCache.get(-1227102826)
                if (method == null) {
                    // These platform values only feed sign checks; with group 0 and a running
                    // clock the arguments come out the same on every call.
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
                // Reflection wraps target exceptions in InvocationTargetException; rethrowing the
                // cause lets callers see the original exception.
                throw e.cause ?: e
            }
            // The event log and role are only filled when a sender is given; otherwise both stay
            // at the builder's defaults.
            eventBuilder.eventLog = eventLog
            val key = data.key
            val role = try {
                // The key is passed in an array so it is spread as the single String argument of
                // the reflective call.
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
            // A null role leaves the builder's role null rather than failing.
            eventBuilder.role = role?.kind
        }

        eventBuilder.name = eventName

        // Payload fields are copied after the sender block, so the key used for the role lookup
        // matches the one sent.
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

        val clazzObserver = object : EventObserver<Event>(onMessage), EventCallback {
            override fun onEvent(ev: EventWrapper) {
                // Events carrying a target are forwarded and never reach responseSubject; only
                // untargeted events become callbacks.
                if (ev.payload.target != null) {
                    val target = ev.payload.target
                    // The observer passes itself so the forwarded event reports back through the
                    // same callback.
                    EventForwarder.forward(ev.request.eventName, target!!, this)
                    return
                }
                val builder = Callback.Builder()
                val type = CallbackType.DEFAULT
                builder.type = type
                // Origin comes from the original request payload, not from the incoming event.
                builder.origin = data.origin
                builder.name = ev.payload.event.name
                builder.extra = ev.payload.event.extra
                val callback = Callback(builder)
                responseSubject.onNext(callback)
            }
        }

        // The builder is cast straight to OutgoingRequest; a builder that is not one fails here
        // before anything is sent.
        val request = eventBuilder as OutgoingRequest<*>
        val callback = clazzObserver as EventCallback
        try {
            val arrayOfObjects = arrayOf<Any?>(request, callback)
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
