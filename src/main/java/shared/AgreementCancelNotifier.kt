package shared

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.asSharedFlow

/**
 * Tells whoever collects [canceled] that the user refused an agreement screen (the trading
 * agreement activity notifies after setting its canceled result). Notifying never waits: with no
 * collector, or a slow one, the oldest buffered notices are dropped.
 */
object AgreementCancelNotifier {

    private val flow = MutableSharedFlow<Unit>(
        extraBufferCapacity = 1,
        onBufferOverflow = kotlinx.coroutines.channels.BufferOverflow.DROP_OLDEST,
    )

    @JvmStatic
    val canceled: SharedFlow<Unit> = flow.asSharedFlow()

    @JvmStatic
    fun notifyCanceled() {
        flow.tryEmit(Unit)
    }
}
