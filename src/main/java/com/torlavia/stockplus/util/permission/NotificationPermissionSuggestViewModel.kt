/*
 * Holds one show flag for a notification-permission suggestion and exposes it as a read-only
 * StateFlow. refreshSuggestion asks the repository from viewModelScope and copies the answer into
 * the state. Observers therefore see the default false until refreshSuggestion has been called and
 * the read has finished.
 */
package com.torlavia.stockplus.util.permission

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import common.Injected as Inject
import shared.NotificationPermissionRepository

class NotificationPermissionSuggestViewModel @Inject constructor(
    private val repository: NotificationPermissionRepository
) : ViewModel() {
    
    data class UiState(val show: Boolean = false) {
        /** The sheet's name for the one flag: the morning alert is on. */
        val isMorningAlertEnabled: Boolean get() = show

        override fun toString(): String = "isValidPerfMetric(ProtoBufTypeBuilder=$show)"
    }
    
    /**
     * Only this class writes the flag; state below is the read-only view that observers collect.
     */
    private val mutableState = MutableStateFlow(UiState())

    @JvmField
    val state: StateFlow<UiState> = mutableState.asStateFlow()
    
    /**
     * The launch is tied to viewModelScope, so a read still running is cancelled when the
     * ViewModel is cleared; show takes the repository's answer exactly as returned.
     */
    fun refreshSuggestion() {
        viewModelScope.launch {
            val show = repository.isNotificationAllowed()
            mutableState.update { it.copy(show = show) }
        }
    }
    
}
