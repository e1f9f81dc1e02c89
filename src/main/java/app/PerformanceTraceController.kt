package app

import com.torlavia.stockplus.core.perf.TraceType

/**
 * Opens, ends and drops performance traces, one per TraceType, and sets their attributes.
 */
interface PerformanceTraceController {

    /** Ends the trace of this type and drops it. */
    fun finish(type: TraceType)

    fun start(type: TraceType)

    fun stop(type: TraceType)

    fun remove(type: TraceType)

    fun putAttribute(type: TraceType, key: String, value: String)
}
