/*
 * Holds a one-shot result as Compose state: value mirrors payload, the derived flags recompute
 * when payload or error changes, and completion lets coroutines await the payload.
 */
package app
import realtime.Payload
import androidx.compose.runtime.State

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import kotlinx.coroutines.CompletableDeferred

internal class ResultState : State<Payload?> {

    override val value: Payload?
        get() = payload

    private val payloadState = mutableStateOf<Payload?>(null)
    var payload by payloadState
        private set
    val errorState: MutableState<Throwable?> = mutableStateOf(null)
    val error: Throwable? by errorState

    val completion = CompletableDeferred<Payload>()

    val isIdle by derivedStateOf { payload == null && error == null }
    val hasPayloadOrError by derivedStateOf { payload != null || error != null }
    val hasError by derivedStateOf { error != null }
    val hasPayload by derivedStateOf { payload != null }

    /**
     * Ignored if a payload or error is already present, so only the first payload reaches
     * completion; setting an error alone never completes it.
     */
    fun complete(payload: Payload) {
        synchronized(this) {
            if (!hasPayloadOrError) {
                this@ResultState.payload = payload
                completion.complete(payload)
            }
        }
    }
}
