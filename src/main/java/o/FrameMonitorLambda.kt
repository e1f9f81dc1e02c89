/*
 * Zero-argument function object whose every call returns the result of
 * FrameMonitoring.createFrameMonitor().
 */
package o

import kotlin.jvm.internal.Lambda

internal object FrameMonitorLambda : Lambda<FrameMonitor>(0),
    Function0<FrameMonitor> {
    override fun invoke(): FrameMonitor {
        return frameMonitor()
    }

    fun frameMonitor(): FrameMonitor {
        return FrameMonitoring.createFrameMonitor()
    }
}
