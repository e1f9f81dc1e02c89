package com.torlavia.stockplus.ui.setting.security

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.torlavia.stockplus.manager.IdentityVerificationManager
import com.torlavia.stockplus.model.data.security_firm.SecurityFirm
import com.torlavia.stockplus.model.response.security_firms.SecurityFirmResponse
import kotlinx.coroutines.async
import kotlinx.coroutines.awaitAll
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharedFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import o.CachedEventFlow
import o.EventBus2
import o.MessageSource
import o.Router
import o.SecurityFirmApi
import o.SessionSender
import o.SimulatedInvestmentApi
import javax.inject.Inject as accessgetMinp

class TradeSecuritiesSettingActivityViewModel @accessgetMinp constructor(
    private val securityFirmApi: SecurityFirmApi,
    private val simulatedInvestmentApi: SimulatedInvestmentApi,
    private val identityVerificationManager: IdentityVerificationManager,
    val sessionSender: SessionSender,
    val router: Router,
    val cachedEvents: CachedEventFlow,
    val eventBus: EventBus2
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * No replay buffer, so an event emitted while nothing is collecting is dropped, and emit
     * suspends until collectors take it.
     */
    private val _events = MutableSharedFlow<Event>()
    val events = _events.asSharedFlow()

    private val _iconSize = MutableSharedFlow<Int>()
    val iconSize = _iconSize.asSharedFlow()

    var inputName: String = ""
    var inputCode: String = ""
    var inputValue: String = ""

    init {
        viewModelScope.launch {
            val isVerifiedDeferred = async { isAccountVerified() }
            val securityFirmsDeferred = async { fetchSecurityFirms() }
            // Both requests run concurrently, and state is set only once both finish, so a slow
            // request delays the whole first update.
            awaitAll(isVerifiedDeferred, securityFirmsDeferred)
            val isVerified = isVerifiedDeferred.await()

            val securityFirms = securityFirmsDeferred.await()

            // The whole state is replaced with a new UiState, so any earlier field values are
            // discarded.
            _uiState.update {
                UiState(
                    verified = isVerified,
                    securityFirms = securityFirms?.securityFirms ?: emptyList(),
                    foreignSecurityFirms = securityFirms?.foreignSecurityFirms ?: emptyList(),
                    accountVerificationFirms = securityFirms?.accountVerificationFirms ?: emptyList(),
                    token = identityVerificationManager.fetchVerificationCode()
                )
            }
        }
    }

    /**
     * Each omitted argument keeps its current value, so one field can be changed without touching
     * the others.
     */
    fun updateInputs(
        name: String = inputName,
        code: String = inputCode,
        value: String = inputValue
    ) {
        inputName = name
        inputCode = code
        inputValue = value
    }

    private suspend fun isAccountVerified(): Boolean {
        // Any exception from the call, including a failed request, reads as false, so a network
        // error shows the account as unverified.
        return runCatching { simulatedInvestmentApi.checkUserAvailable() }.getOrNull()?.result == true
    }

    /**
     * Returns null on any failure; init then falls back to empty lists for all three firm groups
     * instead of failing the screen.
     */
    private suspend fun fetchSecurityFirms(): SecurityFirmResponse.Data? =
        runCatching { securityFirmApi.getSecurityFirms() }.getOrNull()?.data

    fun emitVerification(verified: Boolean) {
        viewModelScope.launch {
            val message = MessageSource.fetchMessage()
            // A null message counts as unverified; a non-empty one is reported as an error
            if (message != null) {
                // Only an empty message lets the caller's verified flag through; it decides
                // between Verified and Unverified.
                if (message.isEmpty()) {
                    when (verified) {
                        true -> _events.emit(Event.Verified)
                        false -> _events.emit(Event.Unverified)
                    }
                } else {
                    _events.emit(Event.Error(message))
                }
            } else {
                _events.emit(Event.Unverified)
            }
        }
    }

    fun emitIconSize(size: Int) {
        viewModelScope.launch {
            _iconSize.emit(size)
        }
    }


    data class UiState(
        val verified: Boolean = false,
        val securityFirms: List<SecurityFirm> = emptyList(),
        val foreignSecurityFirms: List<SecurityFirm> = emptyList(),
        val accountVerificationFirms: List<SecurityFirm> = emptyList(),
        val token: String? = null
    )

    /**
     * Error is not a data class, so two Errors with the same message are not equal.
     */
    sealed class Event {
        class Error(val message: String) : Event()
        data object Verified : Event()
        data object Unverified : Event()
    }
}
