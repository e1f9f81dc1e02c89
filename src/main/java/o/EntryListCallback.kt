/*
 * Hands a received entry list to the controller inside a view-model coroutine, then reports true
 * to a second callback.
 */
package o

import androidx.lifecycle.viewModelScope
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn
import kotlinx.coroutines.launch

class EntryListCallback internal constructor(
    private val viewModel: ConnectionViewModel,
    private val connections: ConnectionController,
    private val details: ResultCallback<Boolean>
): ResultCallback<Any?> {
    override fun onResult(o: Any?) {
        // The cast is unchecked, so a null or non-list result throws here, before any coroutine
        // starts.
        val entries = o as ArrayList<ConnectionEntry>
        viewModel.viewModelScope.launch {
            ConnectionController.dispatch(arrayOf<Any?>(connections, System.currentTimeMillis()), 312426716, -312426714, System.currentTimeMillis().toInt())
            // The dispatched call receives this coroutine's continuation and may suspend it.
            suspendCoroutineUninterceptedOrReturn<Any?> { continuation ->
                ConnectionController.dispatch(arrayOf<Any?>(connections, entries, continuation), 1897691391, -1897691391, System.currentTimeMillis().toInt())
            }
            // Reached only after the second dispatch returns or resumes the continuation.
            details.onResult(true)
        }
    }
}
