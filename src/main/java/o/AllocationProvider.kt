package o

import com.torlavia.stockplus.KSApp

/** Creates the [Allocation] preferences over the application context. */
internal object AllocationProvider {
    @JvmStatic
    fun provide(): Allocation = Allocation(KSApp.instance())
}
