/*
 * Runs a fixed sequence of calls on the object from startFrameMonitoring.unshareCollision() and on
 * toResult, then invokes the wrapped callback, so the callback runs last unless an earlier call
 * throws.
 */
package o

internal class MetricsCollector(private val callback: () -> Unit) : () -> Unit {
    override fun invoke() {
        collectMetrics()
    }

    fun collectMetrics() {
        startFrameMonitoring.unshareCollision().hasFeature()
        val firstArgs = arrayOfNulls<Any>(1)
        firstArgs[0] = startFrameMonitoring.unshareCollision()
        // Each call gets a fresh one-element array holding that object, a pair of constants, and
        // the object's identity hash code.
        toResult.isValidPerfMetric(firstArgs, -1312455656, 1312455660, System.identityHashCode(firstArgs[0]))
        val secondArgs = arrayOfNulls<Any>(1)
        secondArgs[0] = startFrameMonitoring.unshareCollision()
        toResult.isValidPerfMetric(secondArgs, -460319142, 460319143, System.identityHashCode(secondArgs[0]))
        callback()
    }
}
