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
import common.TradeSecuritiesSettings
import o.EventBus2
import o.SecurityFirmApi
import o.SimulatedInvestmentApi
import javax.inject.Inject

class TradeSecuritiesSettingActivityViewModel @Inject constructor(
    private val securityFirmApi: SecurityFirmApi,
    private val simulatedInvestmentApi: SimulatedInvestmentApi,
    private val identityVerificationManager: IdentityVerificationManager,
    val settingStore: TradeSecuritiesSettings,
    val eventBus: EventBus2
) : ViewModel() {

    private val _uiState = MutableStateFlow(UiState())
    val uiState: StateFlow<UiState> = _uiState.asStateFlow()

    /**
     * No replay buffer, so an event emitted while nothing is collecting is dropped, and emit
     * suspends until collectors take it.
     */
    private val _events = MutableSharedFlow<UiEvent>()
    val events = _events.asSharedFlow()

    /** The firm lists and the user's state that the tab pages build their rows from. */
    val firmProperties: StateFlow<UiState> get() = uiState

    private val _scrollToTopEvents = MutableSharedFlow<Int>()

    /** The position of a reselected tab: that tab's page scrolls back to its top. */
    val scrollToTopEvents: SharedFlow<Int> = _scrollToTopEvents.asSharedFlow()

    private val _iconSize = MutableSharedFlow<Int>()
    val iconSize = _iconSize.asSharedFlow()

    /** The keys chosen on the pages ("" = none): the Korean, simulated and US trade firms. */
    var koreaSecurities: String = settingStore.getKoreaSecuritiesKey()
    var simulatedSecurities: String = settingStore.getSimulatedSecuritiesKey()
    var usaSecurities: String = settingStore.getUsaSecuritiesKey()

    /** Re-reads the chosen keys from the store, so the screen holds what was saved. */
    inner class Updater {
        fun update() {
            koreaSecurities = settingStore.getKoreaSecuritiesKey()
            simulatedSecurities = settingStore.getSimulatedSecuritiesKey()
            usaSecurities = settingStore.getUsaSecuritiesKey()
        }
    }

    val updater = Updater()

    /** The stored values of the last saved selection (Korea, USA, simulated). */
    class SelectedTypes {
        private val state = MutableStateFlow<List<String?>>(emptyList())
        val types: StateFlow<List<String?>> = state.asStateFlow()

        fun setTypes(types: List<String?>) {
            state.value = types
        }
    }

    val selectedTypes = SelectedTypes()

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
    fun updateList(
        koreaKey: String = koreaSecurities,
        simulatedKey: String = simulatedSecurities,
        usaKey: String = usaSecurities
    ) {
        koreaSecurities = koreaKey
        simulatedSecurities = simulatedKey
        usaSecurities = usaKey
    }

    suspend fun selectTab(position: Int) {
        _scrollToTopEvents.emit(position)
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

    /** The simulated investment button: a registered user goes to its home, others register. */
    fun updateSimulatedInvestment(verified: Boolean) {
        viewModelScope.launch {
            val message = fetchMessage()
            // A null message counts as unverified; a non-empty one is reported as an error
            if (message != null) {
                // Only an empty message lets the caller's verified flag through; it decides
                // between Verified and Unverified.
                if (message.isEmpty()) {
                    when (verified) {
                        true -> _events.emit(UiEvent.OpenSimulatedHome)
                        false -> _events.emit(UiEvent.OpenSimulatedRegister)
                    }
                } else {
                    _events.emit(UiEvent.ShowMessage(message))
                }
            } else {
                _events.emit(UiEvent.OpenSimulatedRegister)
            }
        }
    }

    /** The message the simulated investment server gives with the user check (null on failure). */
    private suspend fun fetchMessage(): String? =
        runCatching { simulatedInvestmentApi.checkUserAvailable() }.getOrNull()?.message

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
    ) {
        /** Whether the user has joined simulated investment. */
        val isSimulated: Boolean get() = verified
        val simulatedEnabled: Boolean get() = verified
        val firms: List<SecurityFirm> get() = securityFirms
        val usaFirms: List<SecurityFirm> get() = foreignSecurityFirms
        val verifiedFirms: List<SecurityFirm> get() = accountVerificationFirms
        val verifiedKey: String? get() = token
    }

    /**
     * ShowMessage is not a data class, so two with the same message are not equal.
     */
    sealed class UiEvent {
        class ShowMessage(val message: String) : UiEvent()
        data object OpenSimulatedHome : UiEvent()
        data object OpenSimulatedRegister : UiEvent()
    }
}
