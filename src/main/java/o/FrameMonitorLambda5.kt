package o

import kotlin.jvm.internal.Lambda

internal object FrameMonitorLambda5 : Lambda<Unit>(1), (ObservedValue) -> Unit {

    override fun invoke(value: ObservedValue) {
        report(value)
    }

    fun report(value: ObservedValue) {
        val monitor = MonitorRegistry.current()
        // Arguments are passed packed; the monitor's identity hash is the last key.
        EventDispatcher.dispatch(
            arrayOf<Any?>(monitor, DispatchEvents.SECONDARY, ""),
            -2115409694,
            2115409694,
            System.identityHashCode(monitor)
        )
    }
}
