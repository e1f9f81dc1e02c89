/*
 * Returns FrameMonitor directly on each call, with no lookup through AppComponents.
 */
package o

internal object FrameMonitorSupplier : Function0<FrameMonitor> {
    override fun invoke(): FrameMonitor {
        return FrameMonitor
    }
}
