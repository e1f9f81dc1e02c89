package common

import javax.inject.Inject as InjectConstructor
import app.PerformanceTraceManager
import com.torlavia.stockplus.core.perf.TraceType

/** Screen performance traces: start, stop (ends and records the trace) and cancel (drops it). */
class PerfManager @InjectConstructor constructor(
    private val traces: PerformanceTraceManager
) {
    fun startTrace(type: TraceType) = traces.start(type)

    fun stopTrace(type: TraceType) = traces.finish(type)

    fun cancelTrace(type: TraceType) = traces.remove(type)
}
