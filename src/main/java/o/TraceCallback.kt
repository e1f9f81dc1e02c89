/*
 * Callback interface for trace events, where every method receives the TraceType it concerns.
 */
package o

import com.torlavia.stockplus.core.perf.TraceType

interface TraceCallback {

    fun onStart(trace: TraceType)

    fun onStop(trace: TraceType)

    fun onCancel(trace: TraceType)

    fun onAttribute(trace: TraceType, attribute: String, value: String)

    fun onRecord(trace: TraceType)
}
