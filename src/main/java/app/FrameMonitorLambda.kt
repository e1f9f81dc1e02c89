/*
 * Provides a shared no-argument factory that returns a new ScreenController from FrameMonitor on
 * every invocation.
 */
package app
import o.ScreenController

import o.FrameMonitor

import kotlin.jvm.internal.Lambda

internal class FrameMonitorLambda : Lambda<ScreenController>(0), Function0<ScreenController> {

    override fun invoke(): ScreenController {
        return FrameMonitor.newController()
    }

    companion object {
        @JvmField
        val INSTANCE = FrameMonitorLambda()
    }
}
