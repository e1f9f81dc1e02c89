/*
 * Supplies a FrameMonitorResult on demand by delegating each call to ProviderFactory.
 */
package o

import kotlin.jvm.internal.Lambda

internal object FrameMonitorResultProvider : Lambda<FrameMonitorResult>(0), () -> FrameMonitorResult {
    override fun invoke(): FrameMonitorResult = ProviderFactory.provideFrameMonitorResult()
}
