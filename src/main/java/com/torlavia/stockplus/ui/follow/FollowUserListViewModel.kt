/*
 * Publishes the user name from saved state as a state flow and carries tab events to collectors
 * through a shared flow; the home title follows the saved is_me flag.
 */
package com.torlavia.stockplus.ui.follow

import androidx.lifecycle.SavedStateHandle
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import common.Injected as InjectConstructor

class FollowUserListViewModel @InjectConstructor constructor(
    val savedStateHandle: SavedStateHandle,
) : ViewModel() {
    data class UserState(
        val name: String = "",
    ) {
        override fun toString(): String = "ProtoBufTypeBuilder(ProtoBufTypeBuilder=$name)"

        companion object {
            fun fromName(name: String) = UserState(name = name)
        }
    }

    private val mutableState = MutableStateFlow(UserState())
    val state: StateFlow<UserState> = mutableState.asStateFlow()

    sealed interface Event {
        class TabSelected(val tab: FollowTab) : Event

        /** The list of [tab] should scroll back to its first row. */
        class ScrollToTop(val tab: FollowTab) : Event
    }
    /**
     * With no replay, collectors that start later miss past events; the one buffer slot lets
     * tryEmit succeed while a collector is still busy with the previous event.
     */
    val mutableEvents = MutableSharedFlow<Event>(replay = 0, extraBufferCapacity = 1)
    val events: SharedFlow<Event> = mutableEvents.asSharedFlow()

    init {
        // Replaces the empty initial state with the saved name; a missing name key leaves the name
        // empty.
        mutableState.update {
            UserState.fromName(savedStateHandle.get<String>("name") ?: "")
        }
    }

    /** The start of the list screens' event names: the home the lists were opened from. */
    fun screenNamePrefix(): String = homeTitle()

    fun homeTitle(): String {
        // Only an explicit true counts; a false or missing is_me value gives the second title.
        return if (savedStateHandle.get<Boolean>(key = "is_me") == true) {
            "마이홈"
        } else {
            "유저홈"
        }
    }
}
