/*
 * Keeps at most one Firebase Performance trace per TraceType, and every map access holds one lock.
 * start creates and starts a trace only when none is held for that type; stop ends it but keeps
 * it, so further starts are ignored until remove.
 */
package app

import com.torlavia.stockplus.core.perf.TraceType
import com.google.firebase.ktx.Firebase
import com.google.firebase.perf.ktx.performance
import com.google.firebase.perf.metrics.Trace

class PerformanceTraceManager : PerformanceTraceController {

    private val traces = hashMapOf<TraceType, Trace>()
    private val lock = Any()

    /**
     * stop and remove take the lock separately, so another thread can act between them.
     */
    override fun finish(type: TraceType) {
        stop(type)
        remove(type)
    }

    override fun start(type: TraceType) {
        synchronized(lock) {
            if (traces.containsKey(type)) return

            val trace = Firebase.performance.newTrace(type.traceName)
            traces[type] = trace
            trace.start()
        }
    }

    override fun stop(type: TraceType) {
        synchronized(lock) {
            traces[type]?.stop()
        }
    }

    override fun remove(type: TraceType) {
        synchronized(lock) {
            traces.remove(type)
        }
    }

    override fun putAttribute(type: TraceType, key: String, value: String) {
        synchronized(lock) {
            traces[type]?.putAttribute(key, value)
        }
    }
}
