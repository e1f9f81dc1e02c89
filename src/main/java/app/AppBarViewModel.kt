/*
 * Holds shared app-bar state for the screens that observe it: a stream of reset and refresh
 * events, plus the current scroll offset and visibility. Events use a shared flow with no replay,
 * so an event emitted while nothing collects is lost. Offset and visibility are state flows that
 * keep only their latest value.
 */
package app

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

public class AppBarViewModel : ViewModel() {
    public sealed interface AppBarEvent {
        public data object Reset : AppBarEvent
        public data object Refresh : AppBarEvent
    }

    public data class AppBarOffset(val offset: Int, val range: Int)

    private val _events = MutableSharedFlow<AppBarEvent>()
    public val events: SharedFlow<AppBarEvent> = _events.asSharedFlow()

    /**
     * Exposed as mutable, so any holder can write the offset directly; offsetFlow is a read-only
     * view of the same flow.
     */
    public val offset: MutableStateFlow<AppBarOffset> = MutableStateFlow<AppBarOffset>(AppBarOffset(0, 0))
    public val offsetFlow: StateFlow<AppBarOffset> = offset.asStateFlow()

    public val visible: MutableStateFlow<Boolean> = MutableStateFlow(true)
    public val visibleFlow: StateFlow<Boolean> = visible.asStateFlow()

    /**
     * Emits inside viewModelScope so the caller need not suspend.
     */
    public fun emitRefresh() {
        viewModelScope.launch {
            _events.emit(AppBarEvent.Refresh)
        }
    }

    public fun emitReset() {
        viewModelScope.launch {
            _events.emit(AppBarEvent.Reset)
        }
    }
}
