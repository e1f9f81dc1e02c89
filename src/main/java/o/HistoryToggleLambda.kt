package o

import androidx.compose.runtime.MutableState
import kotlin.jvm.internal.Lambda

internal class HistoryToggleLambda(
    private val state: MutableState<Boolean>,
) : Lambda<Unit>(0), () -> Unit {
    /**
     * Flips the shared flag, so every reader of the same state sees the new value.
     */
    override fun invoke() {
        state.toggleState()
    }
}

/** Sets the flag to its opposite. */
internal fun MutableState<Boolean>.toggleState() {
    value = !value
}

/** Reads the state's value (inside a composable, this subscribes to its changes). */
internal fun <T> MutableState<T>.readState(): T = value
