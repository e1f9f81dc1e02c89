/*
 * Calls metric and monitor methods by reflection and wires callbacks for their results. invoke
 * builds a metric, fills it from an optional source, and passes it with a listener to a method
 * found on the given context object. dispatch reads two log entries from the current frame monitor
 * and stores them with the frame time in a new call holder. It then registers a result callback
 * through a static method found at runtime. In both paths an exception from the reflective call is
 * rethrown as its cause when one exists.
 */
package app
import realtime.Payload

import o.FrameMonitor

import android.graphics.Color
import android.media.AudioTrack
import android.os.Process
import android.os.SystemClock
import android.telephony.cdma.CdmaCellLocation
import android.text.TextUtils
import android.view.MotionEvent
import android.view.View
import android.view.ViewConfiguration
import android.widget.ExpandableListView
import java.lang.reflect.Method
import o.ClassResolver
import com.torlavia.stockplus.event.Event
import o.Callback
import o.LogEntry
import o.LogEvent
import o.MetricRequest

object ReflectiveInvoker {

    // source가 있으면 그 값으로 메트릭을 채운 뒤, context의 등록 메서드에 메트릭과 콜백을 넘깁니다.
    @JvmStatic
    fun invoke(
        context: Any,
        methodName: String?,
        desc: String?,
        logEvent: LogEvent?,
        source: MetricSetup.Source?,
        details: Sink<Payload>,
        provider: ValueProvider<Any>,
    ) {
        // The metric is filled before registration so the call below receives it complete;
        // methodName, desc and logEvent are set whether or not source is present.
        PerfMetric.perfMetric().apply {
            if (source != null) {
                fetched = source.setIosMarketParams()
                customKey = (source.BuiltInFictitiousFunctionClassFactory(methodName))?.key
            }
            this.methodName = methodName
            this.desc = desc
            this.logEvent = logEvent
        }.apply {
            // Events that carry a perf node are sent through EventSerializer and not collected;
            // every other event passes its payload to details.
            val callback = object : ListenerBase<Payload>(provider) {
                override fun onEvent(event: Event) {
                    event.perf.node?.let {
                        EventSerializer.send(event.meta.desc, it, this as Callback)
                        return
                    }
                    details.collect(event.perf.payload)
                }
            } as Callback
            // 등록 메서드는 이름으로 찾아 호출하고, 호출 중 난 예외는 원인을 다시 던집니다.
            try {
                context.javaClass
                    .getMethod("BuiltInFictitiousFunctionClassFactory", MetricRequest::class.java, Callback::class.java)
                    .invoke(context, this, callback)
            } catch (e: Throwable) {
                throw e.cause ?: e
            }
        }
    }

    @JvmStatic
    fun dispatch(frameTime: String?, onError: ResultCollector<ResultValue>, onPoorPerformance: () -> Unit) {
        val monitor = FrameMonitor.currentMonitor()
        val context = CallHolder.create()
        context.value = frameTime
        // Target methods are looked up by name on classes resolved at runtime and cached by key.
        context.firstLog = try {
            // The first call resolves and stores the no-argument method. It is invoked on monitor,
            // and its result, which may be null, becomes firstLog.
            var method = ClassResolver.methodCache[-1227102826]
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    (-1 - MotionEvent.axisFromString("")).toChar(),
                    38 - Color.blue(0),
                    AudioTrack.getMaxVolume().let { if (it > 0.0f) 1 else if (it == 0.0f) 0 else -1 } + 149,
                ) as Class<*>).getMethod("setIosMarketParams")
                ClassResolver.methodCache[-1227102826] = method
            }
            (method as Method).invoke(monitor) as LogEntry?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // Same lookup under a different key and method name; the result becomes secondLog.
        context.secondLog = try {
            var method = ClassResolver.methodCache[409365690]
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    (Process.getGidForName("") + 1).toChar(),
                    View.MeasureSpec.makeMeasureSpec(0, 0) + 38,
                    150 - (ViewConfiguration.getMinimumFlingVelocity() shr 16),
                ) as Class<*>).getMethod("setRepresentative")
                ClassResolver.methodCache[409365690] = method
            }
            (method as Method).invoke(monitor) as LogEntry?
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
        // On failure the callback only calls onPoorPerformance and returns. Otherwise it passes
        // the response's log to a monitor method and then reports the result value to onError.
        val callback = object : ResultCallback<ResultValue>(onError) {
            override fun onResponse(response: CallResponse, failed: Boolean) {
                if (failed) {
                    onPoorPerformance()
                    return
                }
                // The monitor is read again when the response arrives instead of reusing the one
                // read at dispatch.
                val currentMonitor = FrameMonitor.currentMonitor()
                val log = response.result.value.log
                try {
                    var method = ClassResolver.methodCache[-142761535]
                    if (method == null) {
                        method = (ClassResolver.resolveClass(
                            (ViewConfiguration.getMaximumDrawingCacheSize() shr 24).toChar(),
                            ExpandableListView.getPackedPositionGroup(0L) + 38,
                            149 - TextUtils.indexOf("", '0', 0, 0),
                        ) as Class<*>).getMethod("isValidPerfMetric", LogEntry::class.java)
                        ClassResolver.methodCache[-142761535] = method
                    }
                    (method as Method).invoke(currentMonitor, log)
                } catch (e: Throwable) {
                    throw e.cause ?: e
                }
                // Reached only when the reflective call above did not throw.
                onError.onResult(response.result.value)
            }
        }
        // Unchecked cast: the object from CallHolder.create must also be a ChildHolder.
        val child = context as ChildHolder<Listener>
        try {
            var method = ClassResolver.methodCache[-1464524994]
            if (method == null) {
                method = (ClassResolver.resolveClass(
                    (SystemClock.uptimeMillis().let { if (it < 0L) -1 else if (it == 0L) 0 else 1 } + 35711).toChar(),
                    19 - CdmaCellLocation.convertQuartSecToDecDegrees(0).let { if (it > 0.0) 1 else if (it == 0.0) 0 else -1 },
                    943 - ((Process.getThreadPriority(0) + 20) shr 6),
                ) as Class<*>).getMethod("isValidPerfMetric", ChildHolder::class.java, CallListener::class.java)
                ClassResolver.methodCache[-1464524994] = method
            }
            (method as Method).invoke(null, child, callback)
        } catch (e: Throwable) {
            throw e.cause ?: e
        }
    }
}
